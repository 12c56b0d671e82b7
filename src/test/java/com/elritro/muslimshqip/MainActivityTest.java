/*
 * Robolectric tests for the main screen, a RecyclerView grid of ten cards in which each card
 * starts another screen. Before each test Picasso's content provider is set up, because
 * Robolectric does not create manifest providers by itself and the cards load images through
 * Picasso. cards lays the grid out tall enough for every card to have a view holder; clickCard
 * taps one and turns the next started Intent into its activity class. The tests check the card
 * targets, the hadith card's dependence on language, the language chooser and notification request
 * on the first start only, the settings menu item, and the span count on phones and tablets.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.muslimshqip.activities.DuaaActivity;
import com.elritro.muslimshqip.activities.HadithetActivity;
import com.elritro.muslimshqip.activities.Kurani;
import com.elritro.muslimshqip.activities.Namazi;
import com.elritro.muslimshqip.activities.OcassionalPrayerActivity;
import com.elritro.muslimshqip.activities.SearchQuranActivity;
import com.elritro.muslimshqip.activities.TakvimiActivity;
import com.elritro.muslimshqip.newDesign.ui.abdesi.AblutionActivity;
import com.elritro.muslimshqip.newDesign.ui.main.MainActivity;
import com.elritro.muslimshqip.newDesign.ui.main.SettingsActivity;
import com.elritro.muslimshqip.newDesign.ui.ramazani.Ramazani;
import com.elritro.muslimshqip.qibla.CompassActivity;
import com.franmontiel.localechanger.LocaleChanger;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static RecyclerView cards(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.card_list);
        // measure(0, 0) leaves both sides unspecified; laying out 2000 pixels tall then gives all
        // five rows of two cards a view holder, since findViewHolderForAdapterPosition returns
        // null for positions that are not bound.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static Class<?> clickCard(MainActivity activity, int position) {
        cards(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity takes the oldest started Intent off the queue, so leftovers from
        // earlier steps must be cleared before taps are checked; null means the card started
        // nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // A missing component, as in an implicit Intent, throws a NullPointerException here,
            // and a class that cannot be loaded is rethrown as an AssertionError so that the test
            // fails.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startShowsTenCardsThatOpenTheirScreens() {
        // Confirms that Robolectric created the manifest's App class, which the main screen's
        // setup relies on.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        RecyclerView list = cards(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // the first start shows the language chooser and asks for the notification permission
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Language chooser"));
        // The permission requested at start is the notification one, read from the first entry of
        // the last request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Intents started during setup are dropped so that each clickCard sees only the Intent
        // from its own tap.
        shadowOf(activity).clearNextStartedActivities();

        // Each index is an adapter position; position 7 is null because the hadith card's result
        // depends on the language and is checked separately below.
        Class<?>[] screens = {Kurani.class, SearchQuranActivity.class, AblutionActivity.class, TakvimiActivity.class,
                CompassActivity.class, Namazi.class, OcassionalPrayerActivity.class, null, DuaaActivity.class, Ramazani.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) assertEquals(screens[i], clickCard(activity, i));
        }
        // in English the Hadith card shows the chooser instead of the hadiths
        assertEquals("en", activity.getCurrentLanguage());
        // With no locale set, the tests run in English, and the hadith card then starts no
        // activity.
        assertNull(clickCard(activity, 7));

        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menuSettings, 0);
        assertEquals(SettingsActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));

        // the chooser is shown on the first start only
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("Language chooser"));
    }

    @Test
    public void hadithCardOpensTheHadithsInAlbanian() {
        // Locale index 1 makes the screen report "sq", which the hadith card needs to open its
        // screen.
        LocaleChanger.setLocale(App.SUPPORTED_LOCALES.get(1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears anything started during setup so that the next Intent comes from the card tap.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals("sq", activity.getCurrentLanguage());
        assertEquals(HadithetActivity.class, clickCard(activity, 7));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsThreeColumns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((GridLayoutManager) cards(activity).getLayoutManager()).getSpanCount());
    }
}
