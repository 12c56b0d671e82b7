// Small replacement for the LocaleChanger library: keeps the app's chosen locale among a
// supported list, persists it and applies it to the default locale and app resources.
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleChanger {
    private static final String PREFS_NAME = "locale_changer";
    private static final String KEY_LOCALE = "locale";

    private static Context appContext;
    private static List<Locale> supportedLocales;
    private static Locale currentLocale;

    private LocaleChanger() {
    }

    /**
     * Uses the persisted locale if it is still supported, else the supported locale matching the
     * system language, else the first supported one, and applies it.
     */
    public static void initialize(Context context, List<Locale> locales) {
        if (locales == null || locales.isEmpty()) {
            throw new IllegalArgumentException("At least one supported locale is required");
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        supportedLocales = new ArrayList<>(locales);

        String saved = prefs().getString(KEY_LOCALE, null);
        Locale savedLocale = saved != null ? Locale.forLanguageTag(saved) : null;
        currentLocale = savedLocale != null && supportedLocales.contains(savedLocale)
                ? savedLocale : matchSystemLocale();
        applyLocale();
    }

    public static Locale getLocale() {
        return currentLocale != null ? currentLocale : Locale.getDefault();
    }

    /**
     * Persists and applies the locale; it must be one of the locales given to initialize.
     */
    public static void setLocale(Locale locale) {
        if (appContext == null) {
            throw new IllegalStateException("LocaleChanger.initialize must be called first");
        }
        if (!supportedLocales.contains(locale)) {
            throw new IllegalArgumentException("Locale not supported: " + locale);
        }
        currentLocale = locale;
        prefs().edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply();
        applyLocale();
    }

    /**
     * A system configuration change resets the app resources' locale, so it is applied again.
     */
    public static void onConfigurationChanged() {
        if (appContext != null) {
            applyLocale();
        }
    }

    /**
     * Returns a context whose configuration carries the current locale, for an activity's base
     * context.
     */
    public static Context configureBaseContext(Context context) {
        if (appContext == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getLocale());
        return context.createConfigurationContext(config);
    }

    private static Locale matchSystemLocale() {
        LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
        if (systemLocales.isEmpty()) {
            systemLocales = new LocaleList(Locale.getDefault());
        }
        for (int i = 0; i < systemLocales.size(); i++) {
            Locale system = systemLocales.get(i);
            if (supportedLocales.contains(system)) {
                return system;
            }
            for (Locale supported : supportedLocales) {
                if (supported.getLanguage().equals(system.getLanguage())) {
                    return supported;
                }
            }
        }
        return supportedLocales.get(0);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale() {
        Locale.setDefault(currentLocale);
        Resources res = appContext.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(currentLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
