/*
 * Sets up a two-tab pager, chapters first and favourites second, over the hadith database and the
 * favourites store. The public getters pass straight through to HadithetDb for chapters and
 * hadiths and to DatabaseHandler for stored favourites. A chapter click arrives through
 * OnHadithClick and stacks a SelectedHadithiFragment over the pager, and refreshFavorites reloads
 * the favourites tab after a change.
 */
package com.elritro.muslimshqip.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.adapters.TabsAdapter;
import com.elritro.muslimshqip.databinding.KuraniPagerBinding;
import com.elritro.muslimshqip.db.DatabaseHandler;
import com.elritro.muslimshqip.db.HadithetDb;
import com.elritro.muslimshqip.fragments.HadithFavoriteFragment;
import com.elritro.muslimshqip.fragments.HadithetFragment;
import com.elritro.muslimshqip.fragments.SelectedHadithiFragment;
import com.elritro.muslimshqip.model.Hadith;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs: the chapters of hadithe.db and the favourite hadiths; a chapter opens over the tabs.
 */
public class HadithetActivity extends BaseActivity implements HadithetFragment.HadithClickListener {
    public DatabaseHandler dbHandler;
    private HadithetDb hadithetDb;
    private KuraniPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KuraniPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.hadithet);

        dbHandler = new DatabaseHandler(this);
        hadithetDb = new HadithetDb(this);
        // createDataBase runs here, before the tabs are built; if it throws, the error is only
        // printed and the activity goes on.
        try {
            hadithetDb.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.viewpager.setAdapter(new TabsAdapter(getSupportFragmentManager(),
                new Fragment[]{new HadithetFragment(), new HadithFavoriteFragment()},
                new String[]{getString(R.string.hadith_chapters), getString(R.string.hadith_favorites)}));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    /**
     * Each getter delegates directly, so it works only once onCreate has set hadithetDb or
     * dbHandler; before that the field is null.
     */
    public List<String> getKapitujt() {
        return hadithetDb.getKapitujt();
    }

    public Hadith getHadithByName(String name) {
        return hadithetDb.getHadithByName(name);
    }

    public ArrayList<Hadith> getHadithByKapitullId(int id) {
        return hadithetDb.getHadithByKapitullId(id);
    }

    public ArrayList<Hadith> getFavoriteHadiths() {
        return dbHandler.getStoredHadiths();
    }

    /**
     * Refreshes every HadithFavoriteFragment the support manager holds; if the favourites tab has
     * not been created yet there is none, and nothing happens.
     */
    public void refreshFavorites() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HadithFavoriteFragment) {
                ((HadithFavoriteFragment) fragment).refreshAdapter();
            }
        }
    }

    @Override
    public void OnHadithClick(Hadith hadith) {
        // Added rather than replaced, so the pager stays underneath; the back-stack entry lets
        // back remove the hadith view again.
        SelectedHadithiFragment fragment = new SelectedHadithiFragment();
        fragment.setArguments(hadith);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.viewpagerContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
