/*
 * Holds, as string constants, the base address of a timetable source and the app's store page.
 */
package com.elritro.muslimshqip.api;

/**
 * URLs used by the app.
 */
public class HttpConstants {

    public static final String GET_TAKVIMI = "http://www.timetable-mirror.example/DiyanetYDK2/";

    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.elritro.muslimshqip&hl=en";
}
