/*
 * Robolectric tests for HadithetActivity: the chapter list, the hadiths of a chapter, favourites,
 * state kept across recreation, and database export. setUp switches the app locale and builds the
 * activity. Helpers then find lists by fragment type, click rows and snackbar buttons, and advance
 * the main looper by 500 ms after each step so delayed UI work is done. Favourites are stored by
 * the app, so adding, re-adding and deleting are checked both through the favourites list and
 * through the activity.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elritro.muslimshqip.activities.HadithetActivity;
import com.elritro.muslimshqip.db.HadithetDb;
import com.elritro.muslimshqip.fragments.HadithFavoriteFragment;
import com.elritro.muslimshqip.fragments.HadithetFragment;
import com.elritro.muslimshqip.fragments.SelectedHadithiFragment;
import com.elritro.muslimshqip.model.Hadith;
import com.franmontiel.localechanger.LocaleChanger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HadithetTest {

    private HadithetActivity activity;

    @Before
    public void setUp() {
        // The locale is set before the activity is built, so the screen starts in the second
        // supported locale.
        LocaleChanger.setLocale(App.SUPPORTED_LOCALES.get(1));
        activity = Robolectric.buildActivity(HadithetActivity.class).setup().get();
    }

    private void idle() {
        // Moves the clock forward 500 ms, so tasks posted with short delays also run, not just
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Returns the lvHadithet list of the first fragment of the given type, or fails the test if no
     * such fragment is present.
     */
    private ListView list(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.lvHadithet);
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Clicking a zero-based chapter row opens SelectedHadithiFragment; row 1 is "Namazi", whose
     * first hadith has chapter id 2 and hadith id 4.
     */
    private ListView openChapter(int position) {
        shadowOf(list(HadithetFragment.class)).performItemClick(position);
        idle();
        return list(SelectedHadithiFragment.class);
    }

    /** Taps a row, then a button of the snackbar it shows. */
    private void snackAction(ListView rows, int position, int button) {
        shadowOf(rows).performItemClick(position);
        idle();
        activity.findViewById(button).performClick();
        idle();
    }

    private void back() {
        activity.findViewById(R.id.back).performClick();
        idle();
    }

    @Test
    public void chaptersAreListedAndAChapterShowsItsHadiths() {
        ListView chapters = list(HadithetFragment.class);
        assertEquals(3, chapters.getAdapter().getCount());
        assertEquals("Besimi", chapters.getAdapter().getItem(0));
        assertEquals("Sjellja", chapters.getAdapter().getItem(2));

        ListView hadiths = openChapter(1);
        assertEquals("Namazi", ((TextView) activity.findViewById(R.id.tvHadithi)).getText().toString());
        assertEquals(3, hadiths.getAdapter().getCount());
        Hadith first = (Hadith) hadiths.getAdapter().getItem(0);
        assertEquals(4, first.getIdHadithit());
        assertEquals(2, first.getIdKapitullit());

        back();
        // Back pops the chapter fragment, leaving the back stack empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aFavouriteIsKeptOnceAndCanBeDeleted() {
        // This reference is kept for the whole test, so the later counts show the same adapter
        // being refreshed.
        ListView favourites = list(HadithFavoriteFragment.class);
        assertEquals(0, favourites.getAdapter().getCount());

        // Row 1 of chapter row 2 is hadith 8, which the favourites list must then hold.
        snackAction(openChapter(2), 1, R.id.llFavorite);
        assertEquals(activity.getString(R.string.hadith_added), ShadowToast.getTextOfLatestToast());
        back();
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals(8, ((Hadith) favourites.getAdapter().getItem(0)).getIdHadithit());

        // Adding the same hadith again shows the already-added toast, and the count stays at 1, so
        // duplicates are rejected.
        snackAction(openChapter(2), 1, R.id.llFavorite);
        assertEquals(activity.getString(R.string.hadith_already_added), ShadowToast.getTextOfLatestToast());
        back();
        assertEquals(1, favourites.getAdapter().getCount());

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        snackAction(favourites, 0, R.id.llDelete);
        assertEquals(activity.getString(R.string.deleted_hadith), ShadowToast.getTextOfLatestToast());
        assertEquals(0, favourites.getAdapter().getCount());
        // The delete clears both the list adapter and the activity's own favourites.
        assertEquals(0, activity.getFavoriteHadiths().size());
    }

    @Test
    public void aFavouriteAddedAfterRecreationIsListed() {
        // Recreation happens before any favourite is added; the favourites list of the new
        // instance must still be refreshed by an add.
        activity = Robolectric.buildActivity(HadithetActivity.class).setup().recreate().get();
        snackAction(openChapter(2), 1, R.id.llFavorite);
        back();
        assertEquals(1, list(HadithFavoriteFragment.class).getAdapter().getCount());
    }

    @Test
    public void anOpenChapterIsShownAgainAfterRecreation() {
        // The controller is kept so the same activity can be recreated after a chapter is opened;
        // the chapter title and its three rows must come back.
        ActivityController<HadithetActivity> controller = Robolectric.buildActivity(HadithetActivity.class).setup();
        activity = controller.get();
        openChapter(1);
        activity = controller.recreate().get();
        idle();
        assertEquals("Namazi", ((TextView) activity.findViewById(R.id.tvHadithi)).getText().toString());
        assertEquals(3, list(SelectedHadithiFragment.class).getAdapter().getCount());
    }

    @Test
    public void exportCopiesTheDatabaseIntoDownload() {
        // The Download folder is created first. exportDB then copies hadithe.db into it, shows the
        // copy's path in a toast, and the copy has the same length as the database file.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();   // as on a device
        new HadithetDb(activity).exportDB(activity);
        File copy = new File(download, "hadithe.db");
        assertEquals(copy.toString(), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getDatabasePath("hadithe.db").length(), copy.length());
    }
}
