/*
 * Robolectric tests for the prayer guide screens: Namazi, OcassionalPrayerActivity, and the
 * YoutubeActivity their menus start. Tests click rows and tiles, check which fragment sits in
 * fragmentContainer and what the toolbar title says, then go back with the toolbar's up button.
 * Shadow media players report 3 s clips, and each one created is recorded in order, so audio tests
 * can check clips by creation index. The helpers idle the main looper after each action so
 * fragment transactions and title changes are done before any assertion.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.activities.Namazi;
import com.elritro.muslimshqip.activities.OcassionalPrayerActivity;
import com.elritro.muslimshqip.activities.YoutubeActivity;
import com.elritro.muslimshqip.adapters.NamaziAdapter;
import com.elritro.muslimshqip.fragments.AkshamiFragment;
import com.elritro.muslimshqip.fragments.BajramiFragment;
import com.elritro.muslimshqip.fragments.DrekaFragment;
import com.elritro.muslimshqip.fragments.SabahuFragment;
import com.elritro.muslimshqip.fragments.TesbihuFragment;
import com.elritro.muslimshqip.fragments.VitriFragment;
import com.elritro.muslimshqip.fragments.XhenazeFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * Filled in creation order by the listener set in setUp. JUnit makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // what a device's decoder would report for the raw clips
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Records the shadow of every MediaPlayer the app creates, including ones it later
        // releases, so players.get(n) is the n-th player made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * Runs the main-looper tasks that are already due, such as committed fragment transactions,
     * without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A finger's tap: the fragments act only on pressed toggles. */
    private static void tap(ToggleButton toggle) {
        // Pressed is set before the click, because the fragments ignore clicks on unpressed
        // toggles. It is cleared afterwards so the next tap starts from the same state.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
    }

    private static String title(AppCompatActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * Clicks every ImageButton child of the toolbar; the navigation (up) button is one of these.
     */
    private static void up(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
    }

    /**
     * Returns null when no guide fragment is in the container, which is how the tests detect that
     * up went back to the list.
     */
    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Fires the menuYoutube item and checks that YoutubeActivity was started. If no activity was
     * started, getComponent fails on a null intent.
     */
    private static Intent video(AppCompatActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menuYoutube, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Depth-first search that returns the first WebView found, or null. The loop test re-checks
     * instanceof ViewGroup, so a plain view returns null without casting.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listOrGridChoiceSurvivesARestart() {
        // The flipper starts on child 0. The fab switches it, and a freshly built Namazi opens on
        // the child chosen last, so the choice is stored outside the activity.
        Namazi activity = Robolectric.buildActivity(Namazi.class).setup().get();
        ViewFlipper flipper = activity.findViewById(R.id.viewFlipper);
        assertEquals(0, flipper.getDisplayedChild());
        click(activity, R.id.fab);
        assertEquals(1, flipper.getDisplayedChild());

        Namazi again = Robolectric.buildActivity(Namazi.class).setup().get();
        assertEquals(1, ((ViewFlipper) again.findViewById(R.id.viewFlipper)).getDisplayedChild());
        click(again, R.id.fab);
        assertEquals(0, ((ViewFlipper) again.findViewById(R.id.viewFlipper)).getDisplayedChild());
    }

    @Test
    public void everyRowAndTileOpensItsGuideAndUpGoesBack() {
        Namazi activity = Robolectric.buildActivity(Namazi.class).setup().get();
        assertEquals("Prayer", title(activity));
        // The first five ids are rows and the last five are tiles. i % 5 maps both to the same
        // guide and title; for example i = 7 (ikindia1) expects DrekaFragment and "Asr".
        int[] ids = {R.id.sabahu, R.id.dreka, R.id.ikindia, R.id.akshami, R.id.jacia,
                R.id.sabahu1, R.id.dreka1, R.id.ikindia1, R.id.akshami1, R.id.jacia1};
        Class<?>[] guides = {SabahuFragment.class, DrekaFragment.class, DrekaFragment.class, AkshamiFragment.class, DrekaFragment.class};
        String[] titles = {"Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            assertEquals(guides[i % 5], shown(activity).getClass());
            assertEquals(titles[i % 5], title(activity));
            // The fab is hidden while a guide is shown and visible again once up has returned to
            // the list.
            assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
            up(activity);
            assertNull(shown(activity));
            assertEquals("Prayer", title(activity));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        }
        // Up with no guide shown finishes the activity instead of popping a fragment.
        assertFalse(activity.isFinishing());
        up(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dailyPrayerRowsShowEachPrayersRakahs() {
        Namazi activity = Robolectric.buildActivity(Namazi.class).setup().get();
        // The adapter is built separately and asked for rows with a null convertView, so each
        // getView inflates a new row. Index 1 is dreka and index 4 is jacia.
        NamaziAdapter adapter = new NamaziAdapter(activity);
        assertEquals(5, adapter.getCount());
        View dreka = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("4 Reqate Sunet", ((TextView) dreka.findViewById(R.id.sunet)).getText().toString());
        assertEquals("4 Reqate Farz", ((TextView) dreka.findViewById(R.id.farz)).getText().toString());
        assertEquals("2 Reqate Sunsunet", ((TextView) dreka.findViewById(R.id.sunsunet)).getText().toString());
        View jacia = adapter.getView(4, null, new FrameLayout(activity));
        assertEquals("3 Reqate Vitri", ((TextView) jacia.findViewById(R.id.vitri)).getText().toString());
    }

    @Test
    public void occasionalRowsOpenTheirGuides() {
        OcassionalPrayerActivity activity = Robolectric.buildActivity(OcassionalPrayerActivity.class).setup().get();
        assertEquals("Other prayers", title(activity));
        int[] ids = {R.id.vitri, R.id.xhumaja, R.id.tesbihu, R.id.xhenaze, R.id.bajrami};
        // Xhumaja reuses SabahuFragment, yet gets its own title and, later, its own video.
        Class<?>[] guides = {VitriFragment.class, SabahuFragment.class, TesbihuFragment.class, XhenazeFragment.class, BajramiFragment.class};
        String[] titles = {"Witr prayer", "Friday prayer", "Tasbih prayer", "Funeral prayer", "Eid prayer"};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            assertEquals(guides[i], shown(activity).getClass());
            assertEquals(titles[i], title(activity));
            up(activity);
            assertEquals("Other prayers", title(activity));
        }
    }

    @Test
    public void togglesPlayOneClipAtATimeAndLeavingStopsIt() {
        Namazi activity = Robolectric.buildActivity(Namazi.class).setup().get();
        click(activity, R.id.sabahu);
        ToggleButton fatiha = activity.findViewById(R.id.playElFatiha1);
        ToggleButton ihlas = activity.findViewById(R.id.playElIhlas);
        assertEquals("Al-Fatiha", fatiha.getText().toString());

        // The first tap creates player 0 on el_fatiha and starts it.
        tap(fatiha);
        assertEquals(1, players.size());
        assertEquals(R.raw.el_fatiha, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(fatiha.isChecked());

        tap(ihlas);
        // Tapping a second toggle releases the first player (END state), unchecks its toggle and
        // starts a new player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertFalse(fatiha.isChecked());
        assertEquals(R.raw.el_ihlas, players.get(1).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // Tapping the playing toggle again releases its player, so only one clip plays at a time
        // and stopping needs no second player.
        tap(ihlas);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertFalse(ihlas.isChecked());

        tap(fatiha);
        // Leaving the guide with up releases the player that is still running, here player 2.
        up(activity);
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
        assertEquals("Prayer", title(activity));
    }

    @Test
    public void menusOpenTheVideoEachPrayerNames() {
        Namazi activity = Robolectric.buildActivity(Namazi.class).setup().get();
        click(activity, R.id.sabahu);
        // The intent carries the video id, title and description as youtubeUrl, youtubeTitle and
        // youtubeDescription extras.
        Intent sabahu = video(activity);
        assertEquals("QC28bKBlb5I", sabahu.getStringExtra("youtubeUrl"));
        assertEquals("Fajr prayer", sabahu.getStringExtra("youtubeTitle"));
        assertTrue(sabahu.getStringExtra("youtubeDescription").startsWith("Fajr is prayed"));
        up(activity);

        // one DrekaFragment serves three prayers, each with its own video
        int[] rows = {R.id.dreka, R.id.ikindia, R.id.jacia};
        String[] ids = {"uQ7mYuE0R8I", "ZNxxOLdYGAk", "eKT3AMSlOew"};
        String[] titles = {"Dhuhr prayer", "Asr prayer", "Isha prayer"};
        // Each pass reopens DrekaFragment from a different row. The extras must follow the row
        // clicked, not the fragment class.
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            Intent intent = video(activity);
            assertEquals(ids[i], intent.getStringExtra("youtubeUrl"));
            assertEquals(titles[i], intent.getStringExtra("youtubeTitle"));
            up(activity);
        }

        OcassionalPrayerActivity other = Robolectric.buildActivity(OcassionalPrayerActivity.class).setup().get();
        click(other, R.id.xhumaja);
        Intent xhuma = video(other);
        assertEquals("P9QRRTAWaqc", xhuma.getStringExtra("youtubeUrl"));
        assertEquals("Friday prayer", xhuma.getStringExtra("youtubeTitle"));
    }

    @Test
    public void videoScreenHandsTheIdToThePlayerOnceReady() {
        // The intent is built by hand with the three extras YoutubeActivity reads, so this test
        // does not depend on any guide screen.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("youtubeTitle", "Fajr prayer")
                .putExtra("youtubeDescription", "Two rak'ahs").putExtra("youtubeUrl", "QC28bKBlb5I");
        intent.setClassName("com.elritro.muslimshqip", YoutubeActivity.class.getName());
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, intent).setup().get();
        assertEquals("Fajr prayer", ((TextView) activity.findViewById(R.id.tvNamaziTitle)).getText().toString());
        assertEquals("Two rak'ahs", ((TextView) activity.findViewById(R.id.tvNamaziContent)).getText().toString());

        // the player view waits for the network, then loads its page; the page's bridge reports ready
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback registered with the connectivity service gets onAvailable, which lets the
        // player view start loading its page.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        idle();
        ShadowWebView web = shadowOf(webView(activity.findViewById(R.id.youtube_player_view)));
        // The library registers its bridge on the WebView under this name; calling the bridge acts
        // as the page's JavaScript would.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        // Both bridge calls are each followed by idle, because the player reacts on the main
        // looper. Only after ready does it load the video id, with start time 0.0.
        bridge.sendYouTubeIFrameAPIReady();
        idle();
        bridge.sendReady();
        idle();
        assertEquals("javascript:loadVideo('QC28bKBlb5I',0.0)", web.getLastLoadedUrl());
    }

    @Test
    public void emptyIdShowsItsMessageOnce() {
        // An empty youtubeUrl must produce exactly one "Url is empty" toast during setup.
        Intent intent = new Intent().putExtra("youtubeTitle", "Fajr prayer").putExtra("youtubeUrl", "");
        intent.setClassName("com.elritro.muslimshqip", YoutubeActivity.class.getName());
        Robolectric.buildActivity(YoutubeActivity.class, intent).setup();
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
