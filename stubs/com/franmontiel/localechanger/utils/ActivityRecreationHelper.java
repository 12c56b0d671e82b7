// Small replacement for LocaleChanger's ActivityRecreationHelper: recreates a screen whose
// resources are not in LocaleChanger's current locale.
package com.franmontiel.localechanger.utils;

import android.app.Activity;

import com.franmontiel.localechanger.LocaleChanger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ActivityRecreationHelper {
    /**
     * Locale each screen class was last recreated for, so a screen whose resources still do not
     * take that locale is not recreated in a loop.
     */
    private static final Map<String, Locale> recreatedFor = new HashMap<>();

    private ActivityRecreationHelper() {
    }

    public static void onResume(Activity activity) {
        Locale target = LocaleChanger.getLocale();
        String key = activity.getClass().getName();
        Locale shown = activity.getResources().getConfiguration().getLocales().get(0);
        if (target.equals(shown)) {
            recreatedFor.remove(key);
        } else if (!target.equals(recreatedFor.get(key))) {
            recreatedFor.put(key, target);
            recreate(activity, false);
        }
    }

    public static void onDestroy(Activity activity) {
        if (activity.isFinishing()) {
            recreatedFor.remove(activity.getClass().getName());
        }
    }

    /**
     * Activity.recreate() has no transition of its own, so animate changes nothing here.
     */
    public static void recreate(Activity activity, boolean animate) {
        // Unlike the library, which restarts the screen with a fade when animate is true, this
        // always calls recreate().
        activity.recreate();
    }
}
