/*
 * Pairs a Date with an int type code; both fields are public and mutable.
 */
package com.elritro.muslimshqip.model;

import java.util.Date;

public class PrayerTime {
    public Date date;
    public int type;

    public PrayerTime(Date date, int type) {
        this.date = date;
        this.type = type;
    }
}
