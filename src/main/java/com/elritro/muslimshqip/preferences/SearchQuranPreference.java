/*
 * Shows a preference screen with a single font size list, stored under the key searchedFontSize in
 * the default SharedPreferences. The summary is set from the saved value on creation and updated
 * on each change. A change also sets madeChanges, and when the fragment detaches that flag makes
 * the hosting SearchQuranActivity refresh its expandable list and then its favorites.
 */
package com.elritro.muslimshqip.preferences;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.SearchQuranActivity;

public class SearchQuranPreference extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
    private SharedPreferences prefs;
    private SearchQuranActivity mActivity;
    private ListPreference fontSizeList;
    private boolean madeChanges = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lejon qe te krijojme SharedPreferences per aplikacionin tone
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // E lejon programin te lexoj dhe shfaqe UI-n e preferences
        addPreferencesFromResource(R.xml.stored_ayats_preference);

        // A missing value falls back to "14", shown as "14 px". The key must match the one in
        // stored_ayats_preference.
        fontSizeList = (ListPreference) getPreferenceManager().findPreference("searchedFontSize");
        String fontSize = String.valueOf(prefs.getString("searchedFontSize", "14"));
        fontSizeList.setSummary(fontSize + " px");
        fontSizeList.setOnPreferenceChangeListener(this);
    }
    /**
     * The cast means the fragment can only be hosted by SearchQuranActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (SearchQuranActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(view != null) {
            view.setBackgroundColor(Color.WHITE);
        }
        return view;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only searchedFontSize is handled; any other key leaves madeChanges false and stores
        // nothing.
        switch (preference.getKey()) {
            case "searchedFontSize":
                prefs.edit().putString("searchedFontSize", (String) newValue).apply();
                fontSizeList.setSummary(newValue + " px");
                madeChanges = true;
            default:
                break;
        }
        // False keeps the framework from saving the value again, since it was already written
        // above.
        return false;
    }

    /**
     * Runs the two refreshes in this order, and only after a font size change.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (madeChanges) {
            mActivity.refreshExpandableList();
            mActivity.refreshFavorites();
        }
    }
}
