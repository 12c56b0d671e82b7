/*
 * Lists the cities of the country passed in its arguments, lets the user narrow the list through a
 * search box, and returns the tapped city to the hosting ChooseCountryActivity. On a tap it looks
 * up the full country, state and city record through the activity. It writes the three names and
 * three codes into the activity's spf preferences, then finishes the activity with RESULT_OK and
 * the city name under "city". The host must be a ChooseCountryActivity, since onAttach casts to it
 * and both the list and the lookup come from its methods.
 */
package com.elritro.muslimshqip.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.ChooseCountryActivity;
import com.elritro.muslimshqip.model.Country;

public class ChooseCountry extends Fragment implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {

    private ChooseCountryActivity mActivity;
    private ArrayAdapter<String> mAdapter;
    private ListView lvChooseCountryOrCity;
    private SearchView search;
    private String selectedCountry = "";

    public static ChooseCountry newInstance(String country) {
        ChooseCountry fragment = new ChooseCountry();
        Bundle args = new Bundle();
        args.putString("country", country);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (ChooseCountryActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be non-null here, which holds when the fragment is built with
        // newInstance; a missing "country" key gives an empty string.
        selectedCountry = getArguments().getString("country", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_country, container, false);

        lvChooseCountryOrCity = rootView.findViewById(R.id.lvChooseCountryOrCity);
        // The rows come from the activity for selectedCountry. mActivity is already set because
        // onAttach runs before onCreateView.
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mActivity.getCitiesFromCountry(selectedCountry));
        lvChooseCountryOrCity.setAdapter(mAdapter);
        lvChooseCountryOrCity.setOnItemClickListener(this);

        search = rootView.findViewById(R.id.search);
        search.setOnQueryTextListener(this);

        return rootView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView apply its default submit handling, since filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // ArrayAdapter's filter runs asynchronously and keeps items whose text, or a word in it,
        // starts with newText, ignoring case; an empty string restores the full list.
        mAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition reads from the filtered list, so position maps to the city as shown,
        // not its index in the unfiltered data.
        String itemValue = (String) parent.getItemAtPosition(position);
        Country country = mActivity.getCountryCodeAndCityCode(selectedCountry, itemValue);

        mActivity.spf.setCurrentCountryName(country.getCountry());
        // Each id string must hold a decimal integer, or Integer.parseInt throws
        // NumberFormatException. This happens partway through the writes and before the activity
        // is finished.
        mActivity.spf.setCurrentCountryCode(Integer.parseInt(country.getCountryId()));
        mActivity.spf.setCurrentCityName(country.getCity());
        mActivity.spf.setCurrentCityCode(Integer.parseInt(country.getCityId()));
        mActivity.spf.setCurrentStateName(country.getState());
        mActivity.spf.setCurrentStateCode(Integer.parseInt(country.getStateId()));

        Intent i = new Intent();
        i.putExtra("city", itemValue);
        mActivity.setResult(Activity.RESULT_OK, i);
        mActivity.finish();
    }
}
