/*
 * Builds the Quran screen: it first runs DbHelper.createDataBase, then shows a two-tab pager of
 * QuranFragment and AyatFavoriteFragment. A surah click reaches OnSurahClick and stacks an
 * AyatFragment for that surah over the pager, while the settings menu item swaps in
 * AyatPreference. getAllFavoriteAyats reads the stored favourites from DatabaseHandler and
 * refreshFavorites asks the favourites tab to reload.
 */
package com.elritro.muslimshqip.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.adapters.TabsAdapter;
import com.elritro.muslimshqip.databinding.KuraniPagerBinding;
import com.elritro.muslimshqip.db.DatabaseHandler;
import com.elritro.muslimshqip.db.DbHelper;
import com.elritro.muslimshqip.fragments.AyatFavoriteFragment;
import com.elritro.muslimshqip.fragments.AyatFragment;
import com.elritro.muslimshqip.fragments.QuranFragment;
import com.elritro.muslimshqip.model.AyatData;
import com.elritro.muslimshqip.model.SuretData;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;
import com.elritro.muslimshqip.preferences.AyatPreference;

import java.io.IOException;
import java.util.List;

/**
 * Quran reader: tabs for the surah list and the favourite ayahs; a surah opens its ayahs over the
 * tabs.
 */
public class Kurani extends BaseActivity implements QuranFragment.SurahClickListener {
    public DbHelper dbHelper;
    public DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KuraniPagerBinding binding = KuraniPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.quran);

        // The bundled muslim.db must be in place before the lists read it.
        dbHelper = new DbHelper(this);
        try {
            dbHelper.createDataBase();
        } catch (IOException e) {
            // A failure stops the app with an Error instead of opening the screen without its
            // database.
            throw new Error("Unable to create database");
        }
        databaseHandler = new DatabaseHandler(this);

        Fragment[] fragments = {new QuranFragment(), new AyatFavoriteFragment()};
        String[] titles = {getString(R.string.tab_surahs), getString(R.string.tab_favorites)};
        // Titles pair with fragments by index, so both arrays must keep the same length and order.
        binding.viewpager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.menuSettings).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // AyatPreference is a framework PreferenceFragment, so it goes through
                // getFragmentManager(); back pops it.
                getFragmentManager().beginTransaction().replace(R.id.viewpagerContainer, new AyatPreference()).addToBackStack(null).commit();
                // Returning false lets the click continue to the normal menu handling after the
                // fragment is shown.
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

    public List<AyatData> getAllFavoriteAyats() {
        return databaseHandler.getAllFavoritedAyats();
    }

    /**
     * Calls refreshAdapter on each AyatFavoriteFragment the support manager holds; none exists
     * until that tab has been created, and then nothing is refreshed.
     */
    public void refreshFavorites() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AyatFavoriteFragment) {
                ((AyatFavoriteFragment) fragment).refreshAdapter();
            }
        }
    }

    @Override
    public void OnSurahClick(SuretData suretData) {
        // Added over the pager instead of replacing it, so back returns to the tabs as they were.
        AyatFragment fragment = new AyatFragment();
        fragment.setArguments(suretData);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.viewpagerContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
