/*
 * Holds one selectable location as three name and id pairs: country, state and city. All are set
 * once in the constructor and are only read afterwards.
 */
package com.elritro.muslimshqip.model;

/**
 * A city of the timetable with its state and country; the ids are numbers kept as strings.
 */
public class Country {
    private String country;
    /**
     * The ids are Strings, so comparing two of them needs equals rather than ==.
     */
    private String countryId;
    private String state;
    private String stateId;
    private String city;
    private String cityId;

    public Country(String country, String countryId, String state, String stateId, String city, String cityId) {
        this.country = country;
        this.countryId = countryId;
        this.state = state;
        this.stateId = stateId;
        this.city = city;
        this.cityId = cityId;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }
}
