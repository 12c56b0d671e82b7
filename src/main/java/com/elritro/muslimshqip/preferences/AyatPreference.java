/*
 * Shows a preference screen with four show/hide check boxes and a font size list. Initial values
 * are read from the default SharedPreferences, and each change is written back under the same key.
 * onPreferenceChange records every change by hand and sets changesMade. When the fragment
 * detaches, that flag triggers refreshFavorites on the hosting Kurani activity.
 */
package com.elritro.muslimshqip.preferences;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.Kurani;

public class AyatPreference extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
    private SharedPreferences prefs;
    /**
     * Set in onAttach. The cast means this fragment may only be attached to a Kurani activity; any
     * other host throws a ClassCastException.
     */
    private Kurani mActivity;
    // Kontrollon nese ka ndonje ndryshim ne preference
    private boolean changesMade = false;

    // Check Boxes
    private CheckBoxPreference showEnglish;
    private CheckBoxPreference showAlbanian;
    private CheckBoxPreference showTransliteration;
    private CheckBoxPreference showArabic;
    private ListPreference fontSizeList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (Kurani) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lejon qe te krijojme SharedPreferences per aplikacionin tone
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // E lejon programin te lexoj dhe shfaqe UI-n e preferences
        addPreferencesFromResource(R.xml.ayat_preferences);

        // Marrim te dhenat nga SharedPreference
        boolean showEnglishChecked, showAlbanianChecked, showArabicChecked, showTransliterationChecked;
        // Each box defaults to checked when its key has never been stored, so a fresh install
        // shows all four ticked.
        showEnglishChecked = prefs.getBoolean("showEnglish", true);
        showAlbanianChecked = prefs.getBoolean("showAlbanian", true);
        showArabicChecked = prefs.getBoolean("showArabic", true);
        showTransliterationChecked = prefs.getBoolean("showTransliteration", true);

        // Te gjeje CheckBox preference sipas celesit
        showEnglish = (CheckBoxPreference) getPreferenceManager().findPreference("showEnglish");
        // Each findPreference key must match a key in ayat_preferences. A missing key returns
        // null, and the setChecked call then throws.
        showEnglish.setChecked(showEnglishChecked);
        showEnglish.setOnPreferenceChangeListener(this);

        showAlbanian = (CheckBoxPreference) getPreferenceManager().findPreference("showAlbanian");
        showAlbanian.setChecked(showAlbanianChecked);
        showAlbanian.setOnPreferenceChangeListener(this);

        showArabic = (CheckBoxPreference) getPreferenceManager().findPreference("showArabic");
        showArabic.setChecked(showArabicChecked);
        showArabic.setOnPreferenceChangeListener(this);

        showTransliteration = (CheckBoxPreference) getPreferenceManager().findPreference("showTransliteration");
        showTransliteration.setChecked(showTransliterationChecked);
        showTransliteration.setOnPreferenceChangeListener(this);

        fontSizeList = (ListPreference) getPreferenceManager().findPreference("fontSizeList");
        // The list keeps its value as a String, so it is read with getString; with no saved value
        // the summary shows "14 px".
        String fontSize = String.valueOf(prefs.getString("fontSizeList", "14"));
        fontSizeList.setSummary(fontSize + " px");
        fontSizeList.setOnPreferenceChangeListener(this);
    }

    /**
     * Paints the list background white; the null check covers a base call that returns no view.
     */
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
        // Set for any key, even an unrecognized one, so onDetach refreshes after any change event.
        changesMade = true;
        switch (preference.getKey()) {
            case "showEnglish":
                prefs.edit().putBoolean("showEnglish", (Boolean) newValue).apply();
                showEnglish.setChecked((Boolean) newValue);
                break;
            case "showAlbanian":
                prefs.edit().putBoolean("showAlbanian", (Boolean) newValue).apply();
                showAlbanian.setChecked((Boolean) newValue);
                break;
            case "showTransliteration":
                prefs.edit().putBoolean("showTransliteration", (Boolean) newValue).apply();
                showTransliteration.setChecked((Boolean) newValue);
                break;
            case "showArabic":
                prefs.edit().putBoolean("showArabic", (Boolean) newValue).apply();
                showArabic.setChecked((Boolean) newValue);
                break;
            case "fontSizeList":
                prefs.edit().putString("fontSizeList", (String) newValue).apply();
                fontSizeList.setSummary(newValue + " px");
                break;
            default:
                break;
        }
        // Returning false tells the framework not to save the new value itself. The cases above
        // already write it and update the check box or summary, so the screen still shows the
        // choice.
        return false;
    }

    /**
     * Refreshes only when something changed and the activity is set, so closing the screen without
     * edits skips the refresh.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(changesMade && mActivity != null)     {
            mActivity.refreshFavorites();
        }
    }
}
