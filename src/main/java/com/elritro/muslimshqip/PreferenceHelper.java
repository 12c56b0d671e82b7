/*
 * Persists the app's small user settings in the default SharedPreferences: ids for a surah, an
 * ayat, a hadith chapter and a hadith, a prayer list held as JSON text, a font size, a replay
 * flag, a language-chooser flag and a log string. Each value has a static setter and getter pair
 * bound to one key. A getter returns what its setter last stored, or a fixed default: -1 for ids,
 * 24 for font size, true for replay, false for the chooser flag and an empty string for text.
 * Every setter uses apply(), which returns before the disk write finishes, except setLog, which
 * uses commit().
 */
package com.elritro.muslimshqip;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elritro.muslimshqip.model.Prayer;

import java.util.ArrayList;

public class PreferenceHelper {


    /**
     * These strings are the stored keys; renaming one makes values already saved under the old key
     * unreachable, and the getter then falls back to its default.
     */
    private static final String SURAH_ID = "surahId";
    private static final String AYAT_ID= "ayatId";
    private static final String PRAYER_LIST = "prayerList";
    private static final String HADITHET_ID_KAPITULLIT = "hadithetIdKapitullit";
    private static final String HADITHET_ID = "hadithetId";
    private static final String FONT_SIZE = "fontSize";
    private static final String REPLAY = "replay";
    private static final String LANGUAGE_CHOOSER= "languageChooser";


    /**
     * Shared public Gson instance; getParsedPrayerList builds its own local Gson instead of
     * reading this one.
     */
    public static Gson gson = new Gson();

    private static final String LOG = "log";
    public static void setSurahId(Context context, int id) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = sp.edit();
        e.putInt(SURAH_ID, id);
        e.apply();
    }
    public static int getSurahId(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 is returned when no surah id has been saved yet, so callers can tell an unset value
        // from a stored one.
        return sp.getInt(SURAH_ID, -1);
    }

    public static void setAyatId(Context context, int id) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = sp.edit();
        e.putInt(AYAT_ID, id);
        e.apply();
    }
    public static int getAyatId(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(AYAT_ID, -1);
    }
    /**
     * Stores the prayer list as a raw string; getParsedPrayerList reads the same key and expects it to
     * hold a JSON array of Prayer.
     */
    public static void setPrayerList(Context context, String prayerList) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor e = sp.edit();
        e.putString(PRAYER_LIST, prayerList);
        e.apply();
    }
    public static String getPrayerList(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(PRAYER_LIST, "");
    }
    /**
     * Parses the text stored by setPrayerList into Prayer objects. The anonymous TypeToken
     * subclass keeps the generic element type, so items become Prayer rather than generic maps.
     * With nothing stored the input is "" and Gson returns null, and malformed text throws
     * JsonSyntaxException.
     */
    public static ArrayList<Prayer> getParsedPrayerList(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String prayerListJson =sp.getString(PRAYER_LIST, "");
        Gson gson = new Gson();
        return  gson.fromJson(prayerListJson, new TypeToken<ArrayList<Prayer>>(){}.getType());
    }
    public static void setIdkapitullitHadithit(Context context, int id) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = sp.edit();
        e.putInt(HADITHET_ID_KAPITULLIT, id);
        e.apply();
    }
    public static int getIdkapitullitHadithit(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(HADITHET_ID_KAPITULLIT, -1);
    }
    public static void setIdHadithit(Context context, int id) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = sp.edit();
        e.putInt(HADITHET_ID, id);
        e.apply();
    }
    public static int getIdHadithit(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(HADITHET_ID, -1);
    }
    public static void setFontSize(Context context, int fontSize) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt(FONT_SIZE, fontSize).apply();
    }
    public static int getFontSize(Context context) {
        // 24 is the size reported before the user has chosen one.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(FONT_SIZE, 24);
    }

    public static void replay(Context context,boolean replay) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(REPLAY, replay).apply();
    }
    public static boolean isReplay(Context context) {
        // Replay counts as on until replay(context, false) has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(REPLAY, true);
    }
    public static void setLog(Context context, String log) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = sp.edit();
        e.putString(LOG, log);
        // commit() writes synchronously on the calling thread and returns a success flag that is
        // not read here, unlike the apply() calls elsewhere.
        e.commit();
    }
    public static String getLog(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(LOG, "");
    }
    public static void setLanguageChooserShown(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(LANGUAGE_CHOOSER, value).apply();
    }
    public static boolean isLanguageChooserShown(Context context) {
        // Stays false until setLanguageChooserShown(context, true) has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                LANGUAGE_CHOOSER, false);
    }
}
