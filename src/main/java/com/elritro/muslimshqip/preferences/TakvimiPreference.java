/*
 * Shows the prayer-time settings screen and keeps it in step with the app's own SharedPref store
 * rather than the framework's. On attach it takes the host activity as both a TakvimiActivity and
 * an OnDetachOfPreferenceIsCalled. onCreate then loads the XML preferences, fills each summary and
 * checkbox from SharedPref, and registers this fragment as the change listener for all of them.
 * onPreferenceChange writes each change to SharedPref, and for the minute lists it also rebuilds
 * alarms through the activity's namazTimeService. On detach the activity is told through the
 * callback interface.
 */
package com.elritro.muslimshqip.preferences;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.activities.TakvimiActivity;
import com.elritro.muslimshqip.takvimi.SharedPref;
import com.elritro.muslimshqip.takvimi.TakvimiManager;

public class TakvimiPreference extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
    private ListPreference drekaList;
    private ListPreference ikindiaList;
    private ListPreference ezaniList;
    private ListPreference jaciaList;
    private ListPreference sabahuList1;
    private ListPreference sabahuList2;
    private ListPreference akshamiList;
    private ListPreference imsakuList;
    private CheckBoxPreference paranjoftimet;
    private CheckBoxPreference paZe;
    private TakvimiActivity mActivity;
    private SharedPref prefs;
    private TakvimiManager tmgr;
    private OnDetachOfPreferenceIsCalled onDetachIsCalled;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the host activity is a TakvimiActivity that
        // also implements OnDetachOfPreferenceIsCalled. onCreate, changeAlarm and onDetach all
        // rely on these two fields being set here first.
        this.mActivity = (TakvimiActivity) activity;
        onDetachIsCalled = (OnDetachOfPreferenceIsCalled) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs and tmgr are built from mActivity, so onAttach must have run first. Every summary
        // below is read from prefs, not from the preference's own stored value.
        prefs = new SharedPref(mActivity);
        tmgr = TakvimiManager.getInstance(mActivity);

        addPreferencesFromResource(R.xml.takvimi_preference);

        imsakuList = (ListPreference) getPreferenceManager().findPreference("imsakuList");
        // The summary shows the stored minutes with the sign flipped: a stored -10 reads as
        // "<njofto> 10 <minuta_para>". onPreferenceChange applies the same negation, so the two
        // places must change together.
        int chooseViewImsaku = -1 * (prefs.getChoosenImsakuAlarmTime());
        imsakuList.setSummary(getString(R.string.njofto) + " " + chooseViewImsaku + " " + getString(R.string.minuta_para));
        imsakuList.setOnPreferenceChangeListener(this);


        sabahuList1 = (ListPreference) getPreferenceManager().findPreference("sabahuList1");
        int chooseViewSabahu1 = -1 * (prefs.getSabahuAlarm1());
        sabahuList1.setSummary(getString(R.string.njofto) + " " + chooseViewSabahu1 + " " + getString(R.string.minuta_para));
        sabahuList1.setOnPreferenceChangeListener(this);

        sabahuList2 = (ListPreference) getPreferenceManager().findPreference("sabahuList2");
        int chooseViewSabahu2 = -1 * (prefs.getSabahuAlarm2());
        sabahuList2.setSummary(getString(R.string.njofto) + " " + chooseViewSabahu2 + " " + getString(R.string.minuta_para));
        sabahuList2.setOnPreferenceChangeListener(this);

        drekaList = (ListPreference) getPreferenceManager().findPreference("drekaList");
        int chooseViewDreka = -1 * (prefs.getDrekaAlarm1());
        drekaList.setSummary(getString(R.string.njofto) + " " + chooseViewDreka + " " + getString(R.string.minuta_para));
        drekaList.setOnPreferenceChangeListener(this);

        ikindiaList = (ListPreference) getPreferenceManager().findPreference("ikindiaList");
        int chooseViewIkindia = -1 * (prefs.getIkindiaAlarm1());
        ikindiaList.setSummary(getString(R.string.njofto) + " " + chooseViewIkindia + " " + getString(R.string.minuta_para));
        ikindiaList.setOnPreferenceChangeListener(this);

        akshamiList = (ListPreference) getPreferenceManager().findPreference("akshamiList");
        int chooseViewAkshami = -1 * (prefs.getAkshamiAlarm1());
        akshamiList.setSummary(getString(R.string.njofto) + " " + chooseViewAkshami + " " + getString(R.string.minuta_para));
        akshamiList.setOnPreferenceChangeListener(this);

        jaciaList = (ListPreference) getPreferenceManager().findPreference("jaciaList");
        int chooseViewJacia = -1 * (prefs.getJaciaAlarm1());
        jaciaList.setSummary(getString(R.string.njofto) + " " + chooseViewJacia + " " + getString(R.string.minuta_para));
        jaciaList.setOnPreferenceChangeListener(this);

        ezaniList = (ListPreference) getPreferenceManager().findPreference("ezaniList");
        // The summary is the label mapped from prefs.getEzani(), not the list's own entry text.
        ezaniList.setSummary(getEzaniName());
        ezaniList.setOnPreferenceChangeListener(this);

        paZe = (CheckBoxPreference) getPreferenceManager().findPreference("paZe");
        // The checked state is copied from SharedPref because onPreferenceChange returns false, so
        // the framework never stores these values itself.
        paZe.setChecked(prefs.isSilentAlarm());
        paZe.setOnPreferenceChangeListener(this);

        paranjoftimet = (CheckBoxPreference) getPreferenceManager().findPreference("paranjoftimet");
        paranjoftimet.setChecked(prefs.areParanjoftimetMeze());
        paranjoftimet.setOnPreferenceChangeListener(this);
    }

    /**
     * Maps the stored key to a label one number higher: "ezani1" gives "Ezani 2", up to "ezani3"
     * giving "Ezani 4". Any other value falls to "Ezani 1". The overload below repeats the same
     * table for a value that is not yet saved, so both must be edited together.
     */
    private String getEzaniName() {
        switch (prefs.getEzani()) {
            case "ezani1":
                return "Ezani 2";
            case "ezani2":
                return "Ezani 3";
            case "ezani3":
                return "Ezani 4";
            default:
                return "Ezani 1";
        }
    }

    private String getEzaniName(String value) {
        switch (value) {
            case "ezani1":
                return "Ezani 2";
            case "ezani2":
                return "Ezani 3";
            case "ezani3":
                return "Ezani 4";
            default:
                return "Ezani 1";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v != null) {
            // super may return null, and in that case null is passed on unchanged.
            v.setBackgroundColor(Color.WHITE);
        }
        return v;

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Each case matches a key from the takvimi_preference XML. A key with no case falls
        // through, and nothing is saved.
        switch (preference.getKey()) {

            case "imsakuList":
                // List values arrive as strings and must parse as integers, or Integer.parseInt
                // throws NumberFormatException. The raw parsed value is saved and only the summary
                // is negated, so "-15" is stored as -15 and shown as 15.
                String imsakuString = (String) newValue;
                int imsakuValue = -1 * (Integer.parseInt(imsakuString));
                preference.setSummary(getString(R.string.njofto) + " " + imsakuValue + " " + getString(R.string.minuta_para));

                prefs.chooseTimeForImsaku(Integer.parseInt(imsakuString));
                // This runs after the value is saved, so the alarm rebuild happens with the new
                // value already in SharedPref.
                changeAlarm();
                break;

            case "sabahuList1":
                String sabahuString1 = (String) newValue;
                int sabahuValue1 = -1 * (Integer.parseInt(sabahuString1));
                preference.setSummary(getString(R.string.njofto) + " " + sabahuValue1 + " " + getString(R.string.minuta_para));

                prefs.setSabahuAlarm1(Integer.parseInt(sabahuString1));
                changeAlarm();
                break;

            case "sabahuList2":
                String sabahuString2 = (String) newValue;
                int sabahuValue2 = -1 * (Integer.parseInt(sabahuString2));
                preference.setSummary(getString(R.string.njofto) + " " + sabahuValue2 + " " + getString(R.string.minuta_para));

                prefs.setSabahuAlarm2(Integer.parseInt(sabahuString2));
                changeAlarm();
                break;

            case "drekaList":
                String drekaString = (String) newValue;
                int drekaValue = -1 * (Integer.parseInt(drekaString));
                preference.setSummary(getString(R.string.njofto) + " " + drekaValue + " " + getString(R.string.minuta_para));

                prefs.setDrekaAlarm1(Integer.parseInt(drekaString));
                changeAlarm();
                break;

            case "ikindiaList":
                String ikindiaString = (String) newValue;
                int ikindiaValue = -1 * (Integer.parseInt(ikindiaString));
                preference.setSummary(getString(R.string.njofto) + " " + ikindiaValue + " " + getString(R.string.minuta_para));

                prefs.setIkindiaAlarm1(Integer.parseInt(ikindiaString));
                changeAlarm();
                break;

            case "akshamiList":
                String akshamiString = (String) newValue;
                int akshamiValue = -1 * (Integer.parseInt(akshamiString));
                preference.setSummary(getString(R.string.njofto) + " " + akshamiValue + " " + getString(R.string.minuta_para));

                prefs.setAkshamiAlarm1(Integer.parseInt(akshamiString));
                changeAlarm();
                break;

            case "jaciaList":
                String jaciaString = (String) newValue;
                int jaciaValue = -1 * (Integer.parseInt(jaciaString));
                preference.setSummary(getString(R.string.njofto) + " " + jaciaValue + " " + getString(R.string.minuta_para));

                prefs.setJaciaAlarm1(Integer.parseInt(jaciaString));
                changeAlarm();
                break;

            case "paranjoftimet":
                // Checkbox values arrive as a Boolean and are unboxed here. The box is set by hand
                // because the false return below stops the framework from updating it. Unlike the
                // minute lists, this option, the ezan option and the silent option do not call
                // changeAlarm.
                boolean paranjofValue = (boolean) newValue;
                paranjoftimet.setChecked(paranjofValue);
                prefs.setParanjoftimetMeze(paranjofValue);
                break;

            case "ezaniList":
                String ezaniString = (String) newValue;
                String ezani = getEzaniName(ezaniString);
                ezaniList.setSummary(ezani);
                prefs.setEzani(ezaniString);
                break;

            case "paZe":
                boolean silentValue = (boolean) newValue;
                paZe.setChecked(silentValue);
                prefs.setSilentAlarm(silentValue);
                break;
        }

        // Returning false tells the framework to reject the change, so nothing is written to its
        // default preferences. The only saved copy is the one stored through SharedPref above.
        return false;
    }

    /**
     * Tells the service that its alarms changed, cancels every scheduled alarm, then asks the
     * service to check alarms again. The cancel sits between the two service calls so that
     * checkAlarms starts with no alarms scheduled.
     */
    public void changeAlarm() {
        mActivity.namazTimeService.alarmChanged();
        Utils.cancelAlarms(mActivity);
        mActivity.namazTimeService.checkAlarms();
    }

    /**
     * A stored alarm id of -1 means none is set for that prayer, and the method returns without
     * cancelling anything. Otherwise it cancels that prayer's alarm at the nearest prayer time
     * from TakvimiManager, and then all alarms.
     */
    public void cancelSetAlarm(Utils.AlarmType namazi) {
        int alarm_id = prefs.getAlarm(namazi);
        if (alarm_id == -1) return;
        Utils.cancelAlarm(Utils.getAlarmType(namazi), tmgr.getNearestNamaz(), mActivity);
        Utils.cancelAlarms(mActivity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity is notified only after super.onDetach, so the fragment is already detached
        // when the callback runs.
        onDetachIsCalled.onDetachPreference();
    }

    /**
     * The host activity must implement this interface, since onAttach casts the activity to it.
     */
    public interface OnDetachOfPreferenceIsCalled {
        void onDetachPreference();
    }
}
