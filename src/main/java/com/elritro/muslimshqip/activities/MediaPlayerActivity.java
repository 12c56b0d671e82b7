/*
 * Plays the track that MediaPlayerManager has selected, from a raw resource, through one
 * MediaPlayer, and shows that track's transliteration in a scrolling text view whose font size the
 * user can change and is saved. The first tap on play creates the player, and later taps pause or
 * resume it. Previous and next ask the manager for a neighbouring track, release the current
 * player, refresh the text and title, then start a new player. A Handler reposts mUpdateTimeTask
 * every 100 ms to copy the position into the labels and the seek bar; dragging the thumb stops
 * that loop, and releasing it seeks and restarts the loop. The replay flag comes from preferences
 * and is toggled from the menu; when set, onCompletion restarts the selected track, and onDestroy
 * stops the loop and releases the player.
 */
package com.elritro.muslimshqip.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.elritro.muslimshqip.MediaPlayerManager;
import com.elritro.muslimshqip.PreferenceHelper;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.model.Track;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

public class MediaPlayerActivity extends BaseActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {

    private Button tvPlus, tvMinus;
    private Toolbar toolbar;
    /**
     * Toolbar title text: it comes from the "selected" extra and is replaced by the track name
     * whenever previous or next plays.
     */
    private String selected;
    private int id;

    private ImageView play, previous, next, para, prapa;
    private TextView tvCurrentPosition, tvTotalDuration;
    private TextView tvTransliter;
    private AppCompatSeekBar seekBar;
    /**
     * Stays null until the first play tap; playSure assigns a new player on every call.
     */
    private MediaPlayer mp;
    /**
     * Copy of the stored replay preference: loaded in initViews, flipped by the menu item and read
     * in onCompletion.
     */
    private boolean replay = true;

    /**
     * Created while the activity is constructed on the main thread, so the posted update task runs
     * there and can touch the views.
     */
    private Handler mHandler = new Handler();

    /**
     * The default of 24 is overwritten from preferences in initViews; the minus and plus handlers
     * only step inside 10..50.
     */
    int fontSize = 24;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initViews reads the manager's selected track, so a track must already be selected before
        // this screen opens.
        initViews();

        Bundle extras = getIntent().getExtras();

        // With no extras, selected stays null, and onResume sets that null as the title.
        if (extras != null) {
            selected = extras.getString("selected");
            id = extras.getInt("id");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_player, menu);
        final MenuItem menuPlayer = menu.findItem(R.id.menuPlayer);
        final boolean replay = PreferenceHelper.isReplay(this);
        // replay_p marks replay as on and replay marks it as off; the click handler below swaps
        // them in the same way.
        menuPlayer.setIcon(replay ? R.drawable.replay_p : R.drawable.replay);

        menuPlayer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Flips the field, stores the new value, swaps the icon and shows a toast;
                // returning false leaves the click unconsumed for any further menu handling.
                if (MediaPlayerActivity.this.replay) {
                    MediaPlayerActivity.this.replay = !MediaPlayerActivity.this.replay;
                    PreferenceHelper.replay(MediaPlayerActivity.this, false);
                    menuPlayer.setIcon(R.drawable.replay);
                    Toast.makeText(MediaPlayerActivity.this, getString(R.string.replay_off),
                            Toast.LENGTH_SHORT).show();

                } else {
                    MediaPlayerActivity.this.replay = !MediaPlayerActivity.this.replay;
                    PreferenceHelper.replay(MediaPlayerActivity.this, true);
                    menuPlayer.setIcon(R.drawable.replay_p);
                    Toast.makeText(MediaPlayerActivity.this, getString(R.string.replay_on),
                            Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        return true;
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Finishing leads to onDestroy, which stops the update loop and releases the player.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        play = findViewById(R.id.play);
        play.setOnClickListener(this);

        previous = findViewById(R.id.previous);
        previous.setOnClickListener(this);

        para = findViewById(R.id.para);
        para.setOnClickListener(this);

        prapa = findViewById(R.id.prapa);
        prapa.setOnClickListener(this);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);

        tvCurrentPosition = findViewById(R.id.tvCurrentPosition);
        tvTotalDuration = findViewById(R.id.tvTotalDuration);
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);

        tvTransliter = findViewById(R.id.tvTransliter);
        // The text shown at start is the manager's selected track; only previous and next replace
        // it later.
        tvTransliter.setText(MediaPlayerManager.getInstance().getSelectedTrack().getTransliter());
        // Lets a transliteration longer than the view scroll inside it.
        tvTransliter.setMovementMethod(new ScrollingMovementMethod());

        fontSize = PreferenceHelper.getFontSize(this);

        tvTransliter.setTextSize(fontSize);

        tvMinus = findViewById(R.id.tvMinus);
        // Each tap steps the size by one and saves it; for example 11 becomes 10, and at 10 the
        // tap does nothing.
        tvMinus.setOnClickListener(new OnMinusClick());

        tvPlus = findViewById(R.id.tvPlus);
        tvPlus.setOnClickListener(new OnPlusClick());

        replay = PreferenceHelper.isReplay(this);
    }

    /**
     * Decrements the size only while it is above 10, so 10 is the smallest size the button can
     * reach.
     */
    private class OnMinusClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (fontSize > 10) {
                tvTransliter.setTextSize(--fontSize);
                storeFontSize(fontSize);
            }
        }
    }

    /**
     * Increments the size only while it is below 50; for example 49 becomes 50, and at 50 the tap
     * does nothing.
     */
    private class OnPlusClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (fontSize < 50) {
                tvTransliter.setTextSize(++fontSize);
                storeFontSize(fontSize);
            }
        }
    }

    /**
     * Saved so the next time this screen opens, initViews starts at the same size.
     */
    private void storeFontSize(int size) {
        PreferenceHelper.setFontSize(this, size);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; previous/next keep selected at the name of the track they play.
        if (toolbar != null) {
            toolbar.setTitle(selected);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play:
                // A null player means nothing has played on this screen yet, so the tap creates
                // one for the selected track.
                if (mp != null) {
                    if (mp.isPlaying()) {
                        pauseSure();
                    } else {
                        resume();
                    }
                } else {
                    Track track = MediaPlayerManager.getInstance().getSelectedTrack();
                    playSure(track.getResId());
                }
                break;
            case R.id.para:
                move5secPara();
                break;
            case R.id.prapa:
                move5secPas();
                break;
            case R.id.previous:
                playPreviousTrack();
                break;
            case R.id.next:
                playNextTrack();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending update task before releasing, through stopPlaying.
        stopPlaying();
    }

    private void resume() {
        // The guard keeps a tap from restarting a player that is already playing.
        if (mp != null && !mp.isPlaying()) {
            mp.start();
            play.setImageResource(R.drawable.pause);
        }
    }

    /**
     * MediaPlayer.create returns a prepared player, so start can follow at once; callers release
     * the previous player before calling this.
     */
    private void playSure(int resId) {
        play.setImageResource(R.drawable.pause);
        mp = MediaPlayer.create(getApplicationContext(), resId);
        mp.setOnCompletionListener(this);
        mp.start();
        updateProgressBar();
    }

    /**
     * Only reached from onClick when the player exists and is playing.
     */
    private void pauseSure() {
        play.setImageResource(R.drawable.play_p);
        mp.pause();
    }

    private void stopPlaying() {
        if (mp != null) {
            // The task is removed first so that it does not run again and query a player after
            // release.
            mHandler.removeCallbacks(mUpdateTimeTask);
            mp.release();
        }
    }

    private void move5secPara() {
        if (mp != null) {
            // Clamps at the start: from 3200 ms it seeks to 0, and from 12000 ms it seeks to 7000.
            if (mp.getCurrentPosition() < 5000) {
                mp.seekTo(0);
            } else {
                mp.seekTo(mp.getCurrentPosition() - 5000);
            }
        }
    }

    private void move5secPas() {
        if (mp != null) {
            // Adds 5000 ms to the position, for example 12000 becomes 17000.
            mp.seekTo(mp.getCurrentPosition() + 5000);
        }
    }

    private void playPreviousTrack() {
        // The manager decides which track counts as previous; this screen only plays what it
        // returns.
        Track track = MediaPlayerManager.getInstance().getPreviousTrack();

        if (mp != null) {
            mp.release();
        }

        tvTransliter.setText(track.getTransliter());
        selected = track.getName();
        toolbar.setTitle(track.getName());

        playSure(track.getResId());
    }

    private void playNextTrack() {
        // Same steps as playPreviousTrack, but with the track the manager returns as next.
        Track track = MediaPlayerManager.getInstance().getNextTrack();

        if (mp != null) {
            mp.release();
        }

        tvTransliter.setText(track.getTransliter());
        selected = track.getName();
        toolbar.setTitle(track.getName());

        playSure(track.getResId());
    }

    /**
     * Left empty because the seek is applied only once the thumb is released, in
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the update loop so it cannot move the thumb while the user drags it.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mp == null) {
            return;
        }

        mHandler.removeCallbacks(mUpdateTimeTask);
        int totalDuration = mp.getDuration();
        // Utils turns the thumb position into a millisecond offset within totalDuration.
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

        mp.seekTo(currentPosition);
        updateProgressBar();
    }

    /**
     * Each run formats the duration and the position for the labels, sets the seek bar from their
     * percentage, then posts itself again after 100 ms, so the loop runs until removeCallbacks.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            long totalDuration = mp.getDuration();
            long currentDuration = mp.getCurrentPosition();

            tvTotalDuration.setText(Utils.milliSecondsToTimer(totalDuration));
            tvCurrentPosition.setText(Utils.milliSecondsToTimer(currentDuration));

            int progress = Utils.getProgressPercentage(currentDuration, totalDuration);
            seekBar.setProgress(progress);

            mHandler.postDelayed(this, 100);
        }
    };

    public void updateProgressBar() {
        // The first tick comes 100 ms after playback starts or after a seek.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // When replay is off, nothing happens here and the finished player is kept until the next
        // play tap or onDestroy.
        if (replay) {
            mp.release();
            Track track = MediaPlayerManager.getInstance().getSelectedTrack();
            playSure(track.getResId());
        }
    }
}
