/*
 * Shows one prayer's layout with seven toggle buttons, each playing a bundled raw audio
 * recitation, and adds a menu item that opens a video screen. Each toggle reports to
 * onCheckedChanged. It first calls refreshButtons, which releases the current player and resets
 * every button to its play state. Then, for a press, it starts a new MediaPlayer for the tapped
 * button. The single mp field holds the player in use, so one recitation is meant to play at a
 * time. The hosting activity must implement NamaziFragmentListener, and it is told when the
 * fragment detaches, after playback has been released.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.NamaziFragmentListener;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.YoutubeActivity;
import com.elritro.muslimshqip.newDesign.ui.base.YoutubeConstantsKt;

public class BajramiFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * The one player this fragment holds. playSure replaces it on each start and stopPlaying
     * releases it, so it stays null until the first recitation is started.
     */
    private MediaPlayer mp;
    private ToggleButton playElFatiha1, playElFatiha2, playElIhlas, playElKeuther, playEttehijatu, playSalavat, playLutjaKuranore;
    private MenuItem menuYoutube;
    private NamaziFragmentListener namaziFragmentListener;

    private String whichFragment;

    public BajramiFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Puts the "which" label in the arguments bundle, so the value survives the framework
     * recreating the fragment through the no-argument constructor.
     */
    public static BajramiFragment newInstance(String which) {
        BajramiFragment fragment = new BajramiFragment();
        Bundle args = new Bundle();
        args.putString("which", which);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // NamaziFragmentListener, so any activity showing this fragment must implement it.
        namaziFragmentListener = (NamaziFragmentListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Missing arguments fall back to an empty string rather than null.
        whichFragment = getArguments() != null ? getArguments().getString("which") : "";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_web_view, menu);

        // The menu_web_view resource must hold an item with id menuYoutube; otherwise findItem
        // returns null and setting the listener fails.
        menuYoutube = menu.findItem(R.id.menuYoutube);
        menuYoutube.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                // Title, description and video id are fixed for this screen, and whichFragment is
                // not consulted here.
                intent.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE, getString(R.string.namazi_i_bajramit));
                intent.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION, getString(R.string.namazi_i_bajrameve_p_rb_het_prej_dy_rekateve_t_cilat_dallojn_p_r_nga_forma_dhe_m_nyra_e_faljes_nga_namazet_tjera));
                intent.putExtra(YoutubeConstantsKt.YOUTUBE_URL, YoutubeConstantsKt.BAJRAMI);
                startActivity(intent);
                // Returning false leaves the click unconsumed, so the activity's normal menu
                // handling still runs after the video screen is started.
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.bajrami_fragment, container, false);

        // Every toggle uses this fragment as its listener, so all of them route through
        // onCheckedChanged and its switch on view id.
        playElFatiha1 = rootView.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);
        playElFatiha2 = rootView.findViewById(R.id.playElFatiha2);
        playElFatiha2.setOnCheckedChangeListener(this);
        playElKeuther = rootView.findViewById(R.id.playElKeuther);
        playElKeuther.setOnCheckedChangeListener(this);
        playElIhlas = rootView.findViewById(R.id.playElIhlas);
        playElIhlas.setOnCheckedChangeListener(this);
        playEttehijatu = rootView.findViewById(R.id.playEttehijatu);
        playEttehijatu.setOnCheckedChangeListener(this);
        playSalavat = rootView.findViewById(R.id.playSalavat);
        playSalavat.setOnCheckedChangeListener(this);
        playLutjaKuranore = rootView.findViewById(R.id.playLutjaKuranore);
        playLutjaKuranore.setOnCheckedChangeListener(this);


        return rootView;
    }

    /**
     * Marks the button as playing (pause image, checked), then creates and starts a new player for
     * the given raw resource from the application context. The previous player is expected to be
     * released already, which refreshButtons does before this is reached.
     */
    private void playSure(ToggleButton playButton, int id) {
        playButton.setBackgroundResource(R.drawable.pause_button);
        playButton.setChecked(true);
        mp = MediaPlayer.create(getActivity().getApplicationContext(), id);
        mp.start();
    }

    /**
     * Returns the button to its play image and unchecked state and releases the current player. It
     * relies on mp having been set by an earlier playSure.
     */
    private void pauseSure(ToggleButton playButton) {
        playButton.setBackgroundResource(R.drawable.play_button);
        playButton.setChecked(false);
        mp.release();
    }

    /**
     * Releases the player if one was ever created. The field keeps its reference afterwards and is
     * not set back to null.
     */
    private void stopPlaying() {
        if(mp != null)
            mp.release();
    }

    @Override
    public void onDetach() {
        // Playback is released before the host is notified, so audio is stopped by the time the
        // listener hears of the detach.
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    /**
     * Stops audio and puts every toggle back to the play image and unchecked, giving one starting
     * state before the tapped button is handled. setChecked on a button that was checked fires
     * onCheckedChanged again for that button.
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
        // The reset runs for every change, including ones made by setChecked, so any state change
        // stops the current recitation first.
        refreshButtons();
        // Only a button being pressed goes on to start or stop audio. The setChecked calls that
        // refreshButtons makes on other buttons arrive here unpressed and end after the reset.
        if(buttonView.isPressed()) {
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
                        // Both Fatiha buttons play the same el_fatiha recording; they differ only
                        // in which button shows the pause image.
                        playSure(playElFatiha2, R.raw.el_fatiha);
                    } else {
                        pauseSure(playElFatiha2);
                    }
                    break;
                case R.id.playElKeuther:
                    if (isChecked) {
                        playSure(playElKeuther, R.raw.el_keuther);
                    } else {
                        pauseSure(playElKeuther);
                    }
                    break;
                case R.id.playElIhlas:
                    if (isChecked) {
                        playSure(playElIhlas, R.raw.el_ihlas);
                    } else {
                        pauseSure(playElIhlas);
                    }
                    break;
                case R.id.playEttehijatu:
                    if (isChecked) {
                        playSure(playEttehijatu, R.raw.ettehijatu);
                    } else {
                        pauseSure(playEttehijatu);
                    }
                    break;
                case R.id.playSalavat:
                    if (isChecked) {
                        playSure(playSalavat, R.raw.salavat);
                    } else {
                        pauseSure(playSalavat);
                    }
                    break;
                case R.id.playLutjaKuranore:
                    if (isChecked) {
                        playSure(playLutjaKuranore, R.raw.allahume_rabena_gfirli);
                    } else {
                        pauseSure(playLutjaKuranore);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
