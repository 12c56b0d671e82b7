// Stand-in for the StartApp ad service's StartAppAd: no splash or other ads are ever shown.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    private static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
