/*
 * Reads the bundled countries.json into one Country entry per city, shows each distinct country
 * once in a list and filters that list as the search text changes. Tapping a country hands its
 * name to the ChooseCountry fragment, which is placed over the list in chooseCountryContainer.
 * getCitiesFromCountry and getCountryCodeAndCityCode search the same parsed entries, so before
 * onCreate has loaded them they see only the empty starting list.
 */
package com.elritro.muslimshqip.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import com.google.gson.Gson;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.databinding.ActivityChooseCountryBinding;
import com.elritro.muslimshqip.fragments.ChooseCountry;
import com.elritro.muslimshqip.model.Country;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;
import com.elritro.muslimshqip.takvimi.SharedPref;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the countries of the bundled timetable regions, filtered by the search; a country opens
 * the ChooseCountry fragment with its cities, which stores the choice and returns the city.
 */
public class ChooseCountryActivity extends BaseActivity implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {
    public SharedPref spf;
    private ActivityChooseCountryBinding binding;
    private ArrayAdapter<String> mAdapter;
    // One entry a city, with its state and country and their codes (assets/countries.json)
    private List<Country> cities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        spf = new SharedPref(this);

        // If opening the asset throws, the exception is only printed and cities stays the empty
        // list it started as, so the screen shows no countries.
        try {
            InputStream is = getAssets().open("countries.json");
            cities = Arrays.asList(new Gson().fromJson(Utils.convertStreamToString(is), Country[].class));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Keeps the first-seen order and drops repeats: entries A/X, B/X, C/Y give the list X, Y.
        List<String> countries = new ArrayList<>();
        for (Country c : cities) {
            if (!countries.contains(c.getCountry())) {
                countries.add(c.getCountry());
            }
        }
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries);
        binding.lvCountries.setAdapter(mAdapter);
        binding.lvCountries.setOnItemClickListener(this);
        binding.search.setOnQueryTextListener(this);
    }

    /**
     * Returns the cities of one country in file order, matched by exact, case-sensitive name; an
     * unknown country gives an empty list.
     */
    public List<String> getCitiesFromCountry(String country) {
        List<String> names = new ArrayList<>();
        for (Country c : cities) {
            if (c.getCountry().equals(country)) {
                names.add(c.getCity());
            }
        }
        return names;
    }

    /**
     * Returns the first entry whose country and city both match exactly, or null when none does.
     */
    public Country getCountryCodeAndCityCode(String country, String city) {
        for (Country c : cities) {
            if (c.getCountry().equals(country) && c.getCity().equals(city)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter's filter runs off the main thread and then updates the list; returning false
        // leaves the SearchView to its default handling.
        mAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read from the parent, so the position refers to the filtered list
        String country = (String) parent.getItemAtPosition(position);
        getSupportFragmentManager().beginTransaction().replace(R.id.chooseCountryContainer, ChooseCountry.newInstance(country)).addToBackStack(null).commit();
    }
}
