/*
 * Plays bundled audio clips from seven toggle buttons and adds a menu item that opens
 * YoutubeActivity with a title, description and URL chosen by the "which" argument. A single
 * MediaPlayer field holds the current playback. Every toggle change first releases it and resets
 * all the buttons, and then, if the button is in the pressed state, starts the chosen clip or
 * stops it. The host must implement NamaziFragmentListener, which is notified from onDetach after
 * playback is released.
 */
package com.elritro.muslimshqip.fragments;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.NamaziFragmentListener;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.YoutubeActivity;
import com.elritro.muslimshqip.newDesign.ui.base.YoutubeConstantsKt;

public class SabahuFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    private NamaziFragmentListener namaziFragmentListener;

    private ToggleButton playElFatiha1;
    private ToggleButton playElFatiha2;
    private ToggleButton playElKeuther;
    private ToggleButton playElIhlas;
    private ToggleButton playEttehijatu;
    private ToggleButton playSalavat;
    private ToggleButton playLutjaKuranore;

    private MediaPlayer mp;
    private MenuItem menuYoutube;
    private String whichFragment;

    /**
     * Stores the selector in the arguments Bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static SabahuFragment newInstance(String which) {
        SabahuFragment sabahuFragment = new SabahuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("which", which);
        sabahuFragment.setArguments(bundle);

        return sabahuFragment;
    }

    /**
     * setHasOptionsMenu is called both here and in onCreate, so the menu is requested whichever
     * way the fragment is created.
     */
    public SabahuFragment() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        namaziFragmentListener = (NamaziFragmentListener) context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Missing arguments give "", which later selects the non-"Sabahu" branch.
        whichFragment = getArguments() != null ? getArguments().getString("which") : "";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated with the activity's inflater, not the one passed in, into the same
        // menu object.
        getActivity().getMenuInflater().inflate(R.menu.menu_web_view, menu);
        menuYoutube = menu.findItem(R.id.menuYoutube);

        menuYoutube.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent youtubeIntent = new Intent(getActivity(), YoutubeActivity.class);
                // Only the exact value "Sabahu" selects the morning prayer's title, text and
                // video; any other value, including "", selects the other one.
                youtubeIntent.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE, whichFragment.equals("Sabahu") ? getString(R.string.namazi_i_sabahut) : getString(R.string.namazi_i_xhumase));
                youtubeIntent.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION, whichFragment.equals("Sabahu") ? getString(R.string.namazi_sabahut_text) : getString(R.string.namazi_xhumase_text));
                youtubeIntent.putExtra(YoutubeConstantsKt.YOUTUBE_URL, whichFragment.equals("Sabahu") ? YoutubeConstantsKt.SABAHU : YoutubeConstantsKt.XHUMAJA);
                startActivity(youtubeIntent);
                // Returning false leaves the click unconsumed, so normal menu item handling may
                // still run after the activity starts.
                return false;
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sabahu_fragment, container, false);

        playElFatiha1 = view.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);

        playElFatiha2 = view.findViewById(R.id.playElFatiha2);
        playElFatiha2.setOnCheckedChangeListener(this);

        playElKeuther = view.findViewById(R.id.playElKeuther);
        playElKeuther.setOnCheckedChangeListener(this);

        playElIhlas = view.findViewById(R.id.playElIhlas);
        playElIhlas.setOnCheckedChangeListener(this);

        playEttehijatu = view.findViewById(R.id.playEttehijatu);
        playEttehijatu.setOnCheckedChangeListener(this);

        playSalavat = view.findViewById(R.id.playSalavat);
        playSalavat.setOnCheckedChangeListener(this);

        playLutjaKuranore = view.findViewById(R.id.playLutjaKuranore);
        playLutjaKuranore.setOnCheckedChangeListener(this);

        return view;
    }

    /**
     * Shows the pause image and creates a new MediaPlayer for the raw resource; refreshButtons has
     * already released the previous player before this replaces mp.
     */
    private void playSure(ToggleButton toggleButton, int resource) {
        toggleButton.setBackgroundResource(R.drawable.pause_button);
        toggleButton.setChecked(true);
        mp = MediaPlayer.create(getActivity().getApplicationContext(), resource);
        mp.start();
    }

    /**
     * Shows the play image and releases the current player; this relies on mp having been created
     * by an earlier playSure.
     */
    private void pauseSure(ToggleButton toggleButton) {
        toggleButton.setBackgroundResource(R.drawable.play_button);
        toggleButton.setChecked(false);
        mp.release();
    }

    /**
     * mp is null until the first clip plays, so the check avoids a NullPointerException when
     * nothing has played yet.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * Playback is released before detaching, so audio does not keep playing after the fragment
     * leaves its host.
     */
    @Override
    public void onDetach() {
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    /**
     * Releases any playback and puts all seven buttons back to the play image and unchecked, so
     * that onCheckedChanged starts from a known state before it picks the button to play.
     */
    private void refreshButtons() {
        stopPlaying();
        playElFatiha1.setBackgroundResource(R.drawable.play_button);
        playElFatiha2.setBackgroundResource(R.drawable.play_button);
        playElKeuther.setBackgroundResource(R.drawable.play_button);
        playElIhlas.setBackgroundResource(R.drawable.play_button);
        playEttehijatu.setBackgroundResource(R.drawable.play_button);
        playSalavat.setBackgroundResource(R.drawable.play_button);
        playLutjaKuranore.setBackgroundResource(R.drawable.play_button);

        // Unchecking a button that is checked also calls onCheckedChanged through the listener
        // registered in onCreateView.
        playElFatiha1.setChecked(false);
        playElFatiha2.setChecked(false);
        playElKeuther.setChecked(false);
        playElIhlas.setChecked(false);
        playEttehijatu.setChecked(false);
        playSalavat.setChecked(false);
        playLutjaKuranore.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The reset runs on every change, including ones made by setChecked in code, not just on
        // taps.
        refreshButtons();

        // Audio starts or stops only while the reporting button is in the pressed state, as during
        // a touch; otherwise the call ends after the reset above.
        if (buttonView.isPressed()) {
            switch (buttonView.getId()) {
                case R.id.playElFatiha1:
                    if (isChecked)
                        playSure(playElFatiha1, R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha1);
                    break;
                // Both Fatiha buttons play the same clip, R.raw.el_fatiha.
                case R.id.playElFatiha2:
                    if (isChecked)
                        playSure(playElFatiha2, R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha2);
                    break;
                case R.id.playElIhlas:
                    if (isChecked)
                        playSure(playElIhlas, R.raw.el_ihlas);
                    else
                        pauseSure(playElIhlas);
                    break;
                case R.id.playElKeuther:
                    if (isChecked)
                        playSure(playElKeuther, R.raw.el_keuther);
                    else
                        pauseSure(playElKeuther);
                    break;
                case R.id.playEttehijatu:
                    if (isChecked)
                        playSure(playEttehijatu, R.raw.ettehijatu);
                    else
                        pauseSure(playEttehijatu);
                    break;
                // This button plays R.raw.allahume_rabena_gfirli, a resource whose name differs
                // from the button's id.
                case R.id.playLutjaKuranore:
                    if (isChecked)
                        playSure(playLutjaKuranore, R.raw.allahume_rabena_gfirli);
                    else
                        pauseSure(playLutjaKuranore);
                    break;
                case R.id.playSalavat:
                    if (isChecked)
                        playSure(playSalavat, R.raw.salavat);
                    else
                        pauseSure(playSalavat);
                    break;

            }
        }
    }

}
