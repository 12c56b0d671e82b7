package com.elritro.muslimshqip.activities;

import com.elritro.muslimshqip.model.Country;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;
import com.elritro.muslimshqip.takvimi.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryActivity extends BaseActivity {
    public SharedPref spf;

    public List<String> getCitiesFromCountry(String country) {
        return new ArrayList<>();
    }

    public Country getCountryCodeAndCityCode(String country, String city) {
        return null;
    }
}
