/*
 * Robolectric tests for the Quran screen: its surah list, a surah's verse list, favourites, the
 * saved reading position, screen recreation, the asset-backed database helper and the text
 * settings. Each test first picks a locale by index into App.SUPPORTED_LOCALES, because the
 * activity reads it while it is created. It then drives the screen through find, which settles the
 * main looper and lays the whole window out at 480x800, so that ListView children exist before
 * rows are read or clicked. Row taps open a snackbar, and snackAction presses one of its actions
 * and returns the toast that follows. SearchQuranTest reuses find, rowText and snackAction, so
 * their signatures and behaviour are shared by both files.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.elritro.muslimshqip.activities.Kurani;
import com.elritro.muslimshqip.db.DbHelperV1;
import com.elritro.muslimshqip.model.SuretData;
import com.franmontiel.localechanger.LocaleChanger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KuraniTest {

    /**
     * The locale must be set before buildActivity, since setup runs create, start and resume and
     * the screen reads its strings then; the tests expect index 0 to give English texts and index
     * 1 Albanian ones.
     */
    private static Kurani start(int locale) {
        LocaleChanger.setLocale(App.SUPPORTED_LOCALES.get(locale));
        return Robolectric.buildActivity(Kurani.class).setup().get();
    }

    /** Lays the screen out and returns the last view with this id (the newest fragment or snackbar). */
    static <T extends View> T find(Activity activity, int id) {
        // Runs every main-looper task due within the next second, so that fragment transactions,
        // list reloads and snackbar posts have finished before measuring; the later steps would
        // otherwise see the previous state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay views out by itself, so without an explicit measure and layout
        // a ListView has no child rows and getChildAt returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return last(root, id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T last(View view, int id) {
        // Walks the tree depth-first and lets each later match overwrite an earlier one. When a
        // newly added fragment or snackbar repeats an id that is already on screen, the copy drawn
        // last is returned; for example, an old and a new lvAjetet yield the new one.
        T found = view.getId() == id ? (T) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T child = last(((ViewGroup) view).getChildAt(i), id);
                if (child != null) found = child;
            }
        }
        return found;
    }

    static void clickRow(Activity activity, int listId, int position) {
        ListView list = find(activity, listId);
        // getChildAt counts visible rows, so the index matches the adapter position only while the
        // list is scrolled to its top, as it is after find lays it out fresh; the position is also
        // passed as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    static String rowText(Activity activity, int listId, int position, int textId) {
        ListView list = find(activity, listId);
        // Throws a NullPointerException when the row is not laid out or lacks the text view, which
        // fails the test at the lookup.
        return ((TextView) list.getChildAt(position).findViewById(textId)).getText().toString();
    }

    /** Taps a row and then an action of the snackbar it opens; returns the toast. */
    static String snackAction(Activity activity, int listId, int position, int actionId) {
        // The row tap must come first because the action view only exists in the snackbar that
        // this tap opens; find then lays that snackbar out before it is clicked.
        clickRow(activity, listId, position);
        find(activity, actionId).performClick();
        // Reads the most recent toast, so a test that expects a new message depends on this action
        // having shown one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void surahOpensItsVersesAndFavouritesAreKeptOnce() {
        Kurani activity = start(1);
        // The test database holds three surahs, 1, 103 and 112, so the list has three rows; their
        // verse counts of 7, 3 and 4 give the 14 verses checked further down.
        assertEquals(3, ((ListView) find(activity, R.id.lvSurahList)).getCount());
        assertEquals("El-Fatiha", rowText(activity, R.id.lvSurahList, 0, R.id.surahName));
        assertEquals("7 ajete", rowText(activity, R.id.lvSurahList, 0, R.id.nrAjetet));

        // Row 2 is the third surah, 112, whose name and four verses are checked next.
        clickRow(activity, R.id.lvSurahList, 2);
        assertEquals("El-Ihlas", ((TextView) find(activity, R.id.tvSurja)).getText().toString());
        assertEquals(4, ((ListView) find(activity, R.id.lvAjetet)).getCount());
        assertEquals("قُلْ هُوَ اللَّهُ أَحَدٌ", rowText(activity, R.id.lvAjetet, 0, R.id.tvArabisht));

        // The same verse is saved twice; the second toast shows that a duplicate is refused, and
        // the single favourites row checked below confirms it.
        assertEquals(activity.getString(R.string.ayah_added), snackAction(activity, R.id.lvAjetet, 1, R.id.llFavorite));
        assertEquals(activity.getString(R.string.ayah_already_added), snackAction(activity, R.id.lvAjetet, 1, R.id.llFavorite));
        // The back control closes the open surah, and the favourites tab is then read with what
        // the verse list saved.
        find(activity, R.id.back).performClick();

        // leaving the surah reloads the favourites tab
        assertEquals(1, ((ListView) find(activity, R.id.lvAyatList)).getCount());
        // The saved row is labelled surah.verse: verse row 1 of surah 112 is its second verse,
        // which gives 112.2.
        assertEquals("112.2", rowText(activity, R.id.lvAyatList, 0, R.id.tvNr));
        assertEquals(activity.getString(R.string.deleted), snackAction(activity, R.id.lvAyatList, 0, R.id.llDelete));
        // Deleting from the snackbar empties the list at once, without leaving the screen.
        assertEquals(0, ((ListView) find(activity, R.id.lvAyatList)).getCount());
    }

    @Test
    public void anOpenSurahKeepsItsVersesWhenTheScreenIsRecreated() {
        LocaleChanger.setLocale(App.SUPPORTED_LOCALES.get(1));
        // The controller is kept because recreate has to be called on it, and the surah is opened
        // before the configuration change.
        ActivityController<Kurani> controller = Robolectric.buildActivity(Kurani.class).setup();
        clickRow(controller.get(), R.id.lvSurahList, 2);
        // recreate returns the controller, and get then gives the new activity instance, which
        // must show the same surah title and verses.
        Kurani activity = controller.recreate().get();
        assertEquals("El-Ihlas", ((TextView) find(activity, R.id.tvSurja)).getText().toString());
        assertEquals(4, ((ListView) find(activity, R.id.lvAjetet)).getCount());
    }

    @Test
    public void theAssetHelperReadsSurahsAndTheirVerses() {
        // Building the activity also gives the helper a Context to open the database with.
        DbHelperV1 db = new DbHelperV1(start(1));   // the screen has put muslim.db in place
        SuretData ihlas = db.getSuren(112);
        assertEquals("The Sincerity", ihlas.getEnglishName());
        // Index 3 is the fourth and last verse of surah 112.
        assertEquals("and none is equal to Him.", ihlas.getAyatDataList().get(3).getEnglish());
        // The argument names the column of surah names to use, here the Albanian one; the test
        // expects the second surah returned to be 103.
        assertEquals("El-Asr", db.getSuret(DbHelperV1.COLUMN_SHQIP_SURAH_NAME).get(1).getEmri());
        assertEquals(3, db.getAjetet(103).size());
        // 7 + 3 + 4 verses make 14, and index 13, the last one, belongs to surah 112, as the next
        // line checks.
        assertEquals(14, db.getAllAjetet().size());
        assertEquals(112, db.getAllAjetet().get(13).getSurahId());
    }

    /** The first layout of the verse list just opened, short enough that the list can scroll. */
    private static int firstVisibleOfNewList(Activity activity) {
        // Only idles without advancing the clock, because the list is measured here at a 100-pixel
        // height instead of the full window, so that not every row fits and a saved selection can
        // move the first visible row away from 0.
        shadowOf(Looper.getMainLooper()).idle();
        ListView verses = last(activity.getWindow().getDecorView(), R.id.lvAjetet);
        verses.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        verses.layout(0, 0, 480, 100);
        // Reports which adapter position is drawn at the top after this first layout.
        return verses.getFirstVisiblePosition();
    }

    @Test
    public void endReadingHereSelectsThatVerseWhenTheSurahIsOpenedAgain() {
        Kurani activity = start(1);
        clickRow(activity, R.id.lvSurahList, 0);
        // Row 4 is the fifth verse of surah 1; the end-reading action saves it and confirms with a
        // toast.
        assertEquals(activity.getString(R.string.mbaro_leximin_ketu), snackAction(activity, R.id.lvAjetet, 4, R.id.llEndReading));
        find(activity, R.id.back).performClick();

        clickRow(activity, R.id.lvSurahList, 0);
        // Reopening surah 1 starts with the saved verse at the top, so its position 4 is the first
        // visible one.
        assertEquals(4, firstVisibleOfNewList(activity));
        // another surah opens at its top
        find(activity, R.id.back).performClick();
        clickRow(activity, R.id.lvSurahList, 1);
        // Row 1 is surah 103, which has no saved verse, so its list starts at 0; the saved
        // position is tied to one surah only.
        assertEquals(0, firstVisibleOfNewList(activity));
    }

    @Test
    public void settingsHideTheTextsTurnedOffAndSizeTheRest() {
        Kurani activity = start(1);
        // A verse is saved straight through the database handler so that the favourites tab has a
        // row on which the settings can be checked.
        activity.databaseHandler.addAyat(activity.dbHelper.getAjetet(1).get(0));
        // A standalone MenuBuilder lets the test inflate the activity's options menu and fire the
        // settings item without a toolbar.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menuSettings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The settings are a framework PreferenceFragment shown in viewpagerContainer, so the
        // framework fragment manager finds it, not the support one.
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.viewpagerContainer);
        change(settings.findPreference("showArabic"), false);
        // The font size is passed as the string "20", just as a list preference hands over its
        // chosen entry.
        change(settings.findPreference("fontSizeList"), "20");
        // what a back press does on a device (Robolectric's Activity.onBackPressed only finishes)
        activity.getFragmentManager().popBackStackImmediate();

        // closing the settings reloads the favourites with them
        ListView favourites = find(activity, R.id.lvAyatList);
        // The first and only favourites row is the verse saved above, reloaded after the settings
        // have closed.
        View row = favourites.getChildAt(0);
        // A height of 0 after layout means the text view takes no space, so the Arabic and English
        // texts are both absent from the row.
        assertEquals(0, row.findViewById(R.id.tvArabisht).getHeight());
        assertEquals(0, row.findViewById(R.id.tvAnglisht).getHeight());
        TextView shqip = row.findViewById(R.id.tvShqip);
        assertEquals("Në emër të Allahut, të Gjithëmëshirshmit, Mëshirëplotit.", shqip.getText().toString());
        // getTextSize is in pixels; dividing by scaledDensity turns it back into sp, which must be
        // 20 within 0.01.
        assertEquals(20f, shqip.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(20f, ((TextView) row.findViewById(R.id.tvTransliterate)).getTextSize()
                / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    private static void change(Preference preference, Object value) {
        // Calls the change listener directly, the same path as a user's choice; it throws
        // NullPointerException if the preference has no listener.
        preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }

    @Test
    public void surahListShowsEnglishNamesInEnglish() {
        // Locale index 0 shows the English surah names and the English verse count text.
        Kurani activity = start(0);
        assertEquals("The Opening", rowText(activity, R.id.lvSurahList, 0, R.id.surahName));
        assertEquals("7 verses", rowText(activity, R.id.lvSurahList, 0, R.id.nrAjetet));
    }
}
