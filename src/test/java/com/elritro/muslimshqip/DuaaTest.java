/*
 * Robolectric tests for the duaa list screen and the media player it opens. Each test builds
 * DuaaActivity, clicks a row, and launches MediaPlayerActivity from the intent that click started.
 * It then presses the player's buttons and reads its labels. Playback runs on simulated time:
 * every clip reports a 30 s length, and the main looper is advanced by set amounts. The player
 * field is shared by the helpers, so openPlayer must run before click, runFor, title or text. Text
 * size and the replay flag carry over between activities within a test.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import com.elritro.muslimshqip.activities.DuaaActivity;
import com.elritro.muslimshqip.activities.MediaPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DuaaTest {

    /**
     * Set by openPlayer or by a test directly; the helpers below read it and fail with a
     * NullPointerException if it is still unset.
     */
    private MediaPlayerActivity player;

    @Before
    public void setUp() {
        // Every data source reports a 30000 ms duration and no preparation delay, which is why the
        // replay test waits 31500 ms to get past the end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    /**
     * Builds a fresh DuaaActivity on each call, so a second call gives a new player that can only
     * show settings the app kept. The position is the zero-based row index.
     */
    private MediaPlayerActivity openPlayer(int position) {
        DuaaActivity duaa = Robolectric.buildActivity(DuaaActivity.class).setup().get();
        ListView list = duaa.findViewById(R.id.lvDuaa);
        shadowOf(list).performItemClick(position);
        // Returns the intent the row click fired; building the player from it reproduces a real
        // launch with the same extras.
        Intent intent = shadowOf(duaa).getNextStartedActivity();
        player = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();
        return player;
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    /** Lets the clip run for ms, then reads the position label. */
    private String runFor(long ms) {
        // Advancing the clock lets the shadow player's position move and any posted label updates
        // run before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return ((TextView) player.findViewById(R.id.tvCurrentPosition)).getText().toString();
    }

    private String title() {
        return ((Toolbar) player.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private String text() {
        return ((TextView) player.findViewById(R.id.tvTransliter)).getText().toString();
    }

    @Test
    public void theListShowsSixteenAndATapOpensThePlayer() {
        DuaaActivity duaa = Robolectric.buildActivity(DuaaActivity.class).setup().get();
        ListView list = duaa.findViewById(R.id.lvDuaa);
        assertEquals(16, list.getAdapter().getCount());
        String[] names = duaa.getResources().getStringArray(R.array.lista_e_duave);
        TextView name = list.getChildAt(0).findViewById(R.id.name);
        assertEquals(names[0], name.getText().toString());

        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(duaa).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(names[2], intent.getStringExtra("selected"));
        // The id extra is one-based: row 2 sends 3.
        assertEquals(3, intent.getIntExtra("id", 0));

        player = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();
        assertEquals(names[2], title());
        // The shown transliteration must match the track that MediaPlayerManager holds as selected
        // once the player is created.
        assertEquals(MediaPlayerManager.getInstance().getSelectedTrack().getTransliter(), text());
        assertFalse(text().isEmpty());
    }

    @Test
    public void playPauseAndSkipFiveSecondsEitherWay() {
        openPlayer(0);
        click(R.id.play);
        // 2.5 s of play shows "0:02", so the label drops the fraction of a second.
        assertEquals("0:02", runFor(2500));
        click(R.id.play); // pause
        assertEquals("0:02", runFor(2000));
        click(R.id.play); // resume
        click(R.id.prapa); // 7.5 s
        // Each 200 ms wait only lets the label refresh: 2.5 s plus 5 s is 7.5 s, and after 0.2 s
        // the label reads "0:07".
        assertEquals("0:07", runFor(200));
        click(R.id.para); // 2.7 s
        assertEquals("0:02", runFor(200));
        click(R.id.para); // under 5 s: back to 0
        assertEquals("0:00", runFor(200));
    }

    @Test
    public void nextFromTheLastWrapsToTheFirstAndPreviousBack() {
        // Row 15 is the last of the 16. Next wraps to index 0, and previous from 0 returns to 15.
        openPlayer(15);
        String[] names = player.getResources().getStringArray(R.array.lista_e_duave);
        click(R.id.next);
        assertEquals(names[0], title());
        assertEquals(MediaPlayerManager.getInstance().getAllTracks(player).get(0).getTransliter(), text());
        click(R.id.previous);
        assertEquals(names[15], title());
        click(R.id.previous);
        assertEquals(names[14], title());
    }

    @Test
    public void replayRestartsTheTrackOnlyWhileItIsOn() {
        openPlayer(4);
        click(R.id.play);
        // The 30 s clip ends, replay restarts it, and 1.5 s later the label reads "0:01".
        assertEquals("0:01", runFor(31500)); // replay is on by default: started again

        // The menu is filled through onCreateOptionsMenu so the menuPlayer item can be fired
        // directly, which turns replay off.
        MenuBuilder menu = new MenuBuilder(player);
        player.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menuPlayer, 0);
        assertFalse(PreferenceHelper.isReplay(player));
        // From 1.5 s, 30 s more passes the end. The label stops at "0:30" and stays there 5 s
        // later, since nothing restarts the clip.
        assertEquals("0:30", runFor(30000));
        assertEquals("0:30", runFor(5000));
    }

    @Test
    public void textSizeStopsAtTenAndFiftyAndIsRemembered() {
        openPlayer(0);
        TextView text = player.findViewById(R.id.tvTransliter);
        // getTextSize returns pixels, so the sp limits are scaled by scaledDensity before
        // comparing.
        float sp = player.getResources().getDisplayMetrics().scaledDensity;
        // Twenty presses go past the lower limit from the default size, and fifty presses go past
        // the upper one.
        for (int i = 0; i < 20; i++) click(R.id.tvMinus);
        assertEquals(10 * sp, text.getTextSize(), 0.01);
        for (int i = 0; i < 50; i++) click(R.id.tvPlus);
        assertEquals(50 * sp, text.getTextSize(), 0.01);

        // A new list and player are built, so 50 sp showing again proves the size was stored
        // rather than held in the old view.
        openPlayer(1);
        assertEquals(50 * sp, ((TextView) player.findViewById(R.id.tvTransliter)).getTextSize(), 0.01);
    }
}
