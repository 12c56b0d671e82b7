package com.elritro.muslimshqip;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elritro.muslimshqip";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 43;
    public static final String VERSION_NAME = "5.2";
    public static final String API = "http://www.prayer-times-api.example/DiyanetYDK2/";
    public static final String PW = "YOUR_PASSWORD";
    public static final String USERNAME = "YOUR_USERNAME";
    public static final String API_1 = "https://namazvakitleri.diyanet.gov.tr/tr-TR/";
    public static final String API_2 = "http://namazvakti.diyanet.gov.tr/wsNamazVakti.svc";
    public static final String API_3 = "http://tempuri.org/IwsNamazVakti/AylikNamazVakti";
    public static final String banner_id = "YOUR_BANNER_AD_UNIT_ID";
}
