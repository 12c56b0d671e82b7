package com.elritro.muslimshqip.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.adapters.MonthlyPrayerListAdapter;
import com.elritro.muslimshqip.adapters.MonthlyPrayerJsonListAdapter;
import com.elritro.muslimshqip.model.Prayer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Monthly prayer table that prefers the raw JSON string and falls back to the parsed Prayer list.
 */
public class MonthlyPrayerListFragment extends Fragment {

    private MonthlyPrayerListAdapter mAdapter;
    private ArrayList<Prayer> prayersList;

    private String monthlyPrayersString;

    private ListView lvMonthlyPrayers;

    public MonthlyPrayerListFragment(){}

    /**
     * Overloads Fragment.setArguments with plain fields; these are not saved in a Bundle, so a
     * fragment recreated by the system comes back with both values null and shows the stored list.
     */
    public void setArguments(String monthlyPrayersString, ArrayList<Prayer> prayersList) {
        this.prayersList = prayersList;
        this.monthlyPrayersString = monthlyPrayersString;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_prayer, container, false);
        lvMonthlyPrayers = view.findViewById(R.id.lvMonthlyPrayers);
        try {
            // A null, empty or malformed string throws JSONException here, which switches to the
            // list-based adapter: the given list, or else the stored one.
            JSONArray monthlyPrayersJsonArray = new JSONArray(monthlyPrayersString == null ? "" : monthlyPrayersString);
            MonthlyPrayerJsonListAdapter jsonAdapter = new MonthlyPrayerJsonListAdapter(getActivity(), monthlyPrayersJsonArray);
            lvMonthlyPrayers.setAdapter(jsonAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            mAdapter = prayersList == null ? new MonthlyPrayerListAdapter(getActivity()) : new MonthlyPrayerListAdapter(getActivity(), prayersList);
            lvMonthlyPrayers.setAdapter(mAdapter);
        }

        return view;
    }
}
