package com.elritro.muslimshqip.model;

import java.util.Date;

/**
 * The times of one day as dates; each field may stay null until it is set.
 */
public class Prayer {
    // Data e kohes
    public Date date;
    // Koha e imsakut
    public PrayerTime imsaku;
    // Koha e sabahut
    public PrayerTime sabahu;
    // Koha e drekes
    public PrayerTime dreka;
    // Koha e ikindise
    public PrayerTime ikindia;
    // Koha e akshamit
    public PrayerTime akshami;
    // Koha e jacise
    public PrayerTime jacia;
}
