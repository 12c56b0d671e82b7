package com.elritro.muslimshqip.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.adapters.TabsAdapter;
import com.elritro.muslimshqip.databinding.KuraniPagerBinding;
import com.elritro.muslimshqip.db.DatabaseHandler;
import com.elritro.muslimshqip.fragments.SearchQuranFragment;
import com.elritro.muslimshqip.fragments.SearchStoredAyatsFragment;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;
import com.elritro.muslimshqip.preferences.SearchQuranPreference;

import java.util.List;

/**
 * Search in the Quran translation: tabs for the searchable verses and the verses saved from them.
 */
public class SearchQuranActivity extends BaseActivity {
    public DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KuraniPagerBinding binding = KuraniPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.search_in_quran);

        // No bundled database is copied here; this screen opens only the handler for saved verses.
        databaseHandler = new DatabaseHandler(this);

        // Tab 0 is search and tab 1 saved. Titles follow the same order.
        Fragment[] fragments = {new SearchQuranFragment(), new SearchStoredAyatsFragment()};
        String[] titles = {getString(R.string.menu_search), getString(R.string.tab_saved)};
        binding.viewpager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.menuSettings).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // SearchQuranPreference is a framework PreferenceFragment, so it goes through
                // getFragmentManager(); back pops it.
                getFragmentManager().beginTransaction().replace(R.id.viewpagerContainer, new SearchQuranPreference()).addToBackStack(null).commit();
                // Returning false passes the click on to the normal menu handling too.
                return false;
            }
        });
        return true;
    }

    public List<String> getStoredSearchedAyats() {
        return databaseHandler.getSearchedStoredAyahs();
    }

    /**
     * This reloads the saved-verses tab, which is the list kept by databaseHandler.
     */
    public void refreshFavorites() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchStoredAyatsFragment) {
                ((SearchStoredAyatsFragment) fragment).refreshAdapter();
            }
        }
    }

    /**
     * Recreates the search tab's view, which reads the verses and the font size again. Detach and
     * attach go in two transactions, as one transaction holding both leaves the view as it is.
     */
    public void refreshExpandableList() {
        // Does nothing if the search tab has not been created yet.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchQuranFragment) {
                // commitNow runs each transaction at once, so the detach has finished before the
                // attach. Allowing state loss lets this run after the state is saved.
                getSupportFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().attach(fragment).commitNowAllowingStateLoss();
            }
        }
    }
}
