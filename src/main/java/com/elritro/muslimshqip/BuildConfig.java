package com.elritro.muslimshqip;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elritro.muslimshqip";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 43;
    public static final String VERSION_NAME = "5.2";
    // The prayer-times site's backup file (API) and page (API_1); the system properties
    // muslimshqip.api and muslimshqip.api_1 point them elsewhere (the stand-in, in runs and tests).
    public static final String API = System.getProperty("muslimshqip.api", "http://www.prayer-times-api.example/DiyanetYDK2/");
    public static final String PW = "YOUR_PASSWORD";
    public static final String USERNAME = "YOUR_USERNAME";
    public static final String API_1 = System.getProperty("muslimshqip.api_1", "https://namazvakitleri.diyanet.gov.tr/tr-TR/");
    public static final String API_2 = "http://namazvakti.diyanet.gov.tr/wsNamazVakti.svc";
    public static final String API_3 = "http://tempuri.org/IwsNamazVakti/AylikNamazVakti";
    public static final String banner_id = "YOUR_BANNER_AD_UNIT_ID";
}
