/*
 * Shows one screen of recitation clips, each behind its own ToggleButton, and plays at most one
 * through a shared MediaPlayer. onCreateView wires every button to onCheckedChanged. That method
 * first calls refreshButtons to release the current player and reset all buttons. Then, for a
 * button the user pressed, it either starts that button's raw clip via playSure or resets it via
 * pauseSure. The options menu adds an item that opens YoutubeActivity with this screen's title,
 * text and video constant. The host must implement NamaziFragmentListener, which is told in
 * onDetach after any playback is released.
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

public class AkshamiFragment extends Fragment implements ToggleButton.OnCheckedChangeListener {

    /**
     * Value passed under the "which" key by newInstance, or an empty string when the fragment has
     * no arguments.
     */
    private String whichFragment;
    /**
     * Play/pause buttons; several share a clip, for example all three Fatiha buttons play
     * R.raw.el_fatiha.
     */
    private ToggleButton playElFatiha1, playElFatiha2, playElFatiha3, playElIhlas, playEttehijatu, playEttehijatu1,
            playSalavat, playElKeuther, playLutjaKuranore;

    private NamaziFragmentListener namaziFragmentListener;
    private MenuItem menuYoutube;
    /**
     * Player of the clip started last; each playSure replaces it, and stopPlaying or pauseSure
     * release it. It is null until the first clip is played.
     */
    private MediaPlayer mp;

    public AkshamiFragment() {
        // Needed so the framework calls onCreateOptionsMenu and the YouTube item appears.
        setHasOptionsMenu(true);
    }

    public static AkshamiFragment newInstance(String which) {
        AkshamiFragment fragment = new AkshamiFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle so onCreate can read it back, also after the fragment is
        // recreated.
        args.putString("which", which);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NamaziFragmentListener, otherwise this cast throws
        // ClassCastException.
        namaziFragmentListener = (NamaziFragmentListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            whichFragment = getArguments().getString("which");
        } else {
            whichFragment = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_akshami, container, false);

        playElFatiha1 = view.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);

        playElFatiha2 = view.findViewById(R.id.playElFatiha2);
        playElFatiha2.setOnCheckedChangeListener(this);

        playElFatiha3 = view.findViewById(R.id.playElFatiha3);
        playElFatiha3.setOnCheckedChangeListener(this);

        playElKeuther = view.findViewById(R.id.playElKeuther);
        playElKeuther.setOnCheckedChangeListener(this);

        playElIhlas = view.findViewById(R.id.playElIhlas);
        playElIhlas.setOnCheckedChangeListener(this);

        playEttehijatu = view.findViewById(R.id.playEttehijatu);
        playEttehijatu.setOnCheckedChangeListener(this);

        playEttehijatu1 = view.findViewById(R.id.playEttehijatu1);
        playEttehijatu1.setOnCheckedChangeListener(this);

        playSalavat = view.findViewById(R.id.playSalavat);
        playSalavat.setOnCheckedChangeListener(this);

        playLutjaKuranore = view.findViewById(R.id.playLutjaKuranore);
        playLutjaKuranore.setOnCheckedChangeListener(this);


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Inflates through the activity's MenuInflater rather than the one passed in;
        // menu_web_view has to contain menuYoutube for the lookup below to find it.
        getActivity().getMenuInflater().inflate(R.menu.menu_web_view, menu);

        menuYoutube = menu.findItem(R.id.menuYoutube);

        menuYoutube.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                Intent youtubeIntent = new Intent(getActivity(), YoutubeActivity.class);

                youtubeIntent.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE, getString(R.string.namazi_i_akshamit));
                youtubeIntent.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION, getString(R.string.namazi_akshamit_text));
                youtubeIntent.putExtra(YoutubeConstantsKt.YOUTUBE_URL, YoutubeConstantsKt.AKSHAMI);
                startActivity(youtubeIntent);

                // Returning false marks the click as not consumed, so the menu's normal item
                // handling still runs after the activity is started.
                return false;
            }
        });
    }

    private void playSure(ToggleButton toggleButton, int sound) {

        // Switches the icon to pause and marks the button checked again, since refreshButtons
        // unchecked it just before.
        toggleButton.setBackgroundResource(R.drawable.pause_button);
        toggleButton.setChecked(true);

        // The application context is used so the player holds no reference to the activity.
        Context context = getActivity().getApplicationContext();
        mp = MediaPlayer.create(context, sound);

        mp.start();
    }

    private void pauseSure(ToggleButton toggleButton) {
        toggleButton.setBackgroundResource(R.drawable.play_button);
        toggleButton.setChecked(false);
        // Frees the player; a new one is only made by the next playSure.
        mp.release();
    }

    private void stopPlaying() {
        if (mp != null) {
            mp.release();
        }
    }

    @Override
    public void onDetach() {

        // Released before detaching so a clip does not keep playing after the fragment leaves; the
        // listener is told last.
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    private void refreshButtons() {
        // Releases whatever clip is playing, so a newly started clip does not overlap the old one.
        stopPlaying();
        playElFatiha1.setBackgroundResource(R.drawable.play_button);
        playElFatiha2.setBackgroundResource(R.drawable.play_button);
        playElFatiha3.setBackgroundResource(R.drawable.play_button);
        playElKeuther.setBackgroundResource(R.drawable.play_button);
        playElIhlas.setBackgroundResource(R.drawable.play_button);
        playEttehijatu.setBackgroundResource(R.drawable.play_button);
        playEttehijatu1.setBackgroundResource(R.drawable.play_button);
        playSalavat.setBackgroundResource(R.drawable.play_button);
        playLutjaKuranore.setBackgroundResource(R.drawable.play_button);

        // Each setChecked that changes a button's state fires onCheckedChanged again for that
        // button.
        playElFatiha1.setChecked(false);
        playElFatiha2.setChecked(false);
        playElFatiha3.setChecked(false);
        playElKeuther.setChecked(false);
        playElIhlas.setChecked(false);
        playEttehijatu.setChecked(false);
        playEttehijatu1.setChecked(false);
        playSalavat.setChecked(false);
        playLutjaKuranore.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Runs on every change, including those made by setChecked in this class, so all buttons
        // are back to play and unchecked before the new state is applied.
        refreshButtons();

        // Only a button the user is pressing gets past here; changes on other buttons made by
        // refreshButtons or playSure stop at this check.
        if (buttonView.isPressed()) {

            // Each case maps a button to its raw clip: a checked button starts it through
            // playSure, and an unchecked one is reset by pauseSure.
            switch (buttonView.getId()) {

                case R.id.playElFatiha1:

                    if (isChecked) {
                        playSure(playElFatiha1, R.raw.el_fatiha);
                    } else {
                        pauseSure(playElFatiha1);
                    }

                    break;

                case R.id.playElFatiha2:

                    if (isChecked) {
                        playSure(playElFatiha2, R.raw.el_fatiha);
                    } else {
                        pauseSure(playElFatiha2);
                    }

                    break;

                case R.id.playElFatiha3:

                    if (isChecked) {
                        playSure(playElFatiha3, R.raw.el_fatiha);
                    } else {
                        pauseSure(playElFatiha3);
                    }

                    break;

                case R.id.playElIhlas:

                    if (isChecked) {
                        playSure(playElIhlas, R.raw.el_ihlas);
                    } else {
                        pauseSure(playElIhlas);
                    }

                    break;

                case R.id.playElKeuther:

                    if (isChecked) {
                        playSure(playElKeuther, R.raw.el_keuther);
                    } else {
                        pauseSure(playElKeuther);
                    }

                    break;

                case R.id.playEttehijatu:

                    if (isChecked) {
                        playSure(playEttehijatu, R.raw.ettehijatu);
                    } else {
                        pauseSure(playEttehijatu);
                    }

                    break;

                case R.id.playEttehijatu1:

                    if (isChecked) {
                        playSure(playEttehijatu1, R.raw.ettehijatu);
                    } else {
                        pauseSure(playEttehijatu1);
                    }

                    break;

                case R.id.playLutjaKuranore:

                    if (isChecked) {
                        playSure(playLutjaKuranore, R.raw.allahume_rabena_gfirli);
                    } else {
                        pauseSure(playLutjaKuranore);
                    }

                    break;

                case R.id.playSalavat:

                    if (isChecked) {
                        playSure(playSalavat, R.raw.salavat);
                    } else {
                        pauseSure(playSalavat);
                    }

                    break;
            }
        }

    }
}
