/*
 * Application subclass that runs once when the process starts. It keeps the application context in
 * a static field for code that has no Context of its own. It registers notification channels, then
 * sets up multidex, locale switching between the two supported locales, and the StartApp ad SDK.
 * Channel ids are public constants, so code that posts notifications can target them. On API 26
 * and above, createNotificationChannels builds the channels and setChannelData gives each one its
 * sound, light and vibration by matching its id.
 */
package com.elritro.muslimshqip;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.franmontiel.localechanger.LocaleChanger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class App extends Application {
    /**
     * Locales LocaleChanger may switch between: English (US) and Albanian (Albania). They are
     * handed over at initialization in onCreate.
     */
    public static final List<Locale> SUPPORTED_LOCALES = Arrays.asList(new Locale("en", "US"), new Locale("sq", "AL"));
    /**
     * Set in onCreate and read through getContext. It is null until onCreate runs, so static
     * initializers that call getContext must not run before that.
     */
    private static Context mContext;
    /**
     * Channel ids. Ids that contain "min" or "ezani" also name the raw sound resource that
     * setChannelData attaches, so renaming one of these constants needs a raw file with the new
     * name.
     */
    public static final String CHANNEL_15_MIN = "min15";
    public static final String CHANNEL_20_MIN = "min20";
    public static final String CHANNEL_25_MIN = "min25";
    public static final String CHANNEL_30_MIN = "min30";
    public static final String CHANNEL_35_MIN = "min35";
    public static final String CHANNEL_40_MIN = "min40";
    public static final String CHANNEL_EZANI_1 = "ezani";
    public static final String CHANNEL_EZANI_2 = "ezani1";
    public static final String CHANNEL_EZANI_3 = "ezani2";
    public static final String CHANNEL_EZANI_4 = "ezani3";
    /**
     * Only this channel has its sound cleared and vibration enabled.
     */
    public static final String CHANNEL_VIBRATE = "vibrate";
    /**
     * No test in setChannelData matches this id, so the channel keeps the platform's default sound
     * and light settings.
     */
    public static final String CHANNEL_XHUMA = "channelXhuma";
    public static final String CHANNEL_BEEP = "beep";
    public static final String CHANNEL_IMSAK = "imsak";
    public static final String CHANNEL_PARANJOFTIMET = "Paranjoftimet";

    /**
     * Holds the channels built by createNotificationChannels; stays null below API 26.
     */
    private static List<NotificationChannel> channels;


    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getContext returns a non-null value for everything that runs after this
        // line.
        mContext = getApplicationContext();
        createNotificationChannels();


        MultiDex.install(this);
        // Limits the app's language choice to SUPPORTED_LOCALES.
        LocaleChanger.initialize(getApplicationContext(), SUPPORTED_LOCALES);

        // Sets up the ad SDK with the app id from string resources. Consent is recorded with the
        // current time and a true flag, the splash ad is turned off, and test ads follow
        // BuildConfig.DEBUG, so they are on only in debug builds.
        StartAppSDK.init(getApplicationContext(), getString(R.string.startAppId));
        StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), true);
        StartAppAd.disableSplash();
        StartAppSDK.setTestAdsEnabled(BuildConfig.DEBUG);


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After the base class handles the change, LocaleChanger reapplies its locale, so the
        // chosen language survives configuration changes.
        LocaleChanger.onConfigurationChanged();
    }

    private void createNotificationChannels() {
        // NotificationChannel exists only from API 26. On older versions nothing is created and
        // channels stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The minute channels and Paranjoftimet use high importance; the Ezani, vibration,
            // Xhuma, beep and Imsak channels use default importance. Once a channel exists on a
            // device, the system keeps the importance and sound it was first created with, so
            // editing these values only affects new installs.
            NotificationChannel channelMin15 = new NotificationChannel(CHANNEL_15_MIN, "15 min", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelMin20 = new NotificationChannel(CHANNEL_20_MIN, "20 min", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelMin25 = new NotificationChannel(CHANNEL_25_MIN, "25 min", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelMin30 = new NotificationChannel(CHANNEL_30_MIN, "30 min", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelMin35 = new NotificationChannel(CHANNEL_35_MIN, "35 min", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelMin40 = new NotificationChannel(CHANNEL_40_MIN, "40 min", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelEzani1 = new NotificationChannel(CHANNEL_EZANI_1, "Ezani 1", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelEzani2 = new NotificationChannel(CHANNEL_EZANI_2, "Ezani 2", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelEzani3 = new NotificationChannel(CHANNEL_EZANI_3, "Ezani 3", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelEzani4 = new NotificationChannel(CHANNEL_EZANI_4, "Ezani 4", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelVibrimi = new NotificationChannel(CHANNEL_VIBRATE, "Vibrimi", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelXhuma = new NotificationChannel(CHANNEL_XHUMA, "Xhumaja", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelBeep = new NotificationChannel(CHANNEL_BEEP, "Beep", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelImsak = new NotificationChannel(CHANNEL_IMSAK, "Imsaku", NotificationManager.IMPORTANCE_DEFAULT);
            // Uses its id as its visible name as well.
            NotificationChannel channelParanjoftimet = new NotificationChannel(CHANNEL_PARANJOFTIMET, CHANNEL_PARANJOFTIMET, NotificationManager.IMPORTANCE_HIGH);

            channels = Arrays.asList(channelMin15, channelMin20, channelMin25, channelMin30, channelMin35, channelMin40, channelEzani1, channelEzani2, channelEzani3, channelEzani4, channelVibrimi, channelXhuma, channelBeep, channelImsak, channelParanjoftimet);

            // Sound and light have to be set before the channels are registered, because the
            // system ignores later changes to those settings on an existing channel.
            for (NotificationChannel channel : channels) {
                setChannelData(channel);
            }

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // getSystemService can return null. In that case the channels are built but never
            // registered.
            if (manager != null) {

                // Registering an id that already exists does not create a second channel, so this
                // can run on every process start.
                manager.createNotificationChannels(channels);

            }

        }
    }

    /**
     * Configures one channel by its id. The checks are separate ifs, not else-ifs, but with the
     * current ids each id matches at most one test. For example, "min15" matches only the "min"
     * test and gets raw resource min15, "ezani2" matches only the "ezani" test, and "channelXhuma"
     * matches none.
     */
    private void setChannelData(NotificationChannel channel) {
        String id = channel.getId();
        if (id.contains("ezani")) {
            // getIdentifier looks up the raw resource by name at run time, so a raw file named
            // exactly like the channel id has to exist. The numeric id it returns is put into an
            // android.resource URI for this package.
            int resourceId = getResources().getIdentifier(id, "raw", getApplicationContext().getPackageName());
            Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + resourceId);
            channel.setLightColor(Color.GRAY);
            channel.enableLights(true);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());

        }
        // Same setup as the Ezani branch, applied to the minute-reminder ids.
        if (id.contains("min")) {
            int resourceId = getResources().getIdentifier(id, "raw", getApplicationContext().getPackageName());
            Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + resourceId);
            channel.setLightColor(Color.GRAY);
            channel.enableLights(true);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());

        }
        // Matched without regard to case. This channel plays raw resource beep4 rather than a file
        // named after its id.
        if (id.equalsIgnoreCase(CHANNEL_PARANJOFTIMET)) {
            int resourceId = getResources().getIdentifier("beep4", "raw", getApplicationContext().getPackageName());
            Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + resourceId);
            channel.setLightColor(Color.GRAY);
            channel.enableLights(true);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());

        }
        if (id.equals(CHANNEL_VIBRATE)) {
            // A null sound and null attributes make the channel silent, leaving vibration and
            // light as its only signals.
            channel.setSound(null, null);
            channel.enableLights(true);
            channel.setLightColor(Color.GRAY);
            channel.enableVibration(true);
        }
        if (id.equals(CHANNEL_BEEP)) {
            // The beep channel plays raw resource alarm1.
            int resourceId = getResources().getIdentifier("alarm1", "raw", getApplicationContext().getPackageName());
            Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + resourceId);

            channel.setLightColor(Color.GRAY);
            channel.enableLights(true);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
        if (id.equals(CHANNEL_IMSAK)) {
            // The Imsak channel plays raw resource kisasela.
            int resourceId = getResources().getIdentifier("kisasela", "raw", getApplicationContext().getPackageName());
            Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + resourceId);

            channel.setLightColor(Color.GRAY);
            channel.enableLights(true);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }

    }

    /**
     * Returns the application context saved in onCreate, or null if called before onCreate.
     */
    public static Context getContext() {
        return mContext;
    }
}
