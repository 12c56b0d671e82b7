// Stand-in for the StartApp ad service SDK: records its settings, shows no ads and uses no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;
    private static boolean consentGiven;
    private static boolean testAdsEnabled;

    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        consentGiven = enabled;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
