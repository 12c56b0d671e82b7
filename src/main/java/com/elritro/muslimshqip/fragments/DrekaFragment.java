/*
 * Shows a prayer layout with ten toggle buttons, each playing a bundled raw audio recitation, and
 * a menu item that opens a video screen. The "which" label given to newInstance selects the
 * video's title, description and id. "Ikindia" and "Jacia" get their own, and any other label
 * falls back to the namazi_i_drekes set. Each toggle goes through onCheckedChanged: refreshButtons
 * releases the current player and resets every button, then a pressed button starts a new
 * MediaPlayer in the one shared mp field. The host activity must implement NamaziFragmentListener,
 * and it is notified on detach after playback is released.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.NamaziFragmentListener;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.YoutubeActivity;
import com.elritro.muslimshqip.newDesign.ui.base.YoutubeConstantsKt;

public class DrekaFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * The single player shared by all ten buttons. playSure replaces it on each start, and it
     * stays null until the first recitation is started.
     */
    private MediaPlayer mp;
    private ToggleButton playElFatiha1, playElFatiha2, playElFatiha3, playElFatiha4, playElIhlas, playElKeuther, playEttehijatu, playSalavat, playLutjaKuranore, playEttehijatu1;
    private MenuItem menuYoutube;
    private NamaziFragmentListener namaziFragmentListener;

    private String whichFragment;

    /**
     * The options menu is requested from the constructor, so onCreateOptionsMenu also runs for
     * instances the framework recreates through this constructor.
     */
    public DrekaFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Stores the label in the arguments bundle so it survives recreation. Passing null here would
     * later make the label switches throw.
     */
    public static DrekaFragment newInstance(String which) {
        DrekaFragment fragment = new DrekaFragment();
        Bundle args = new Bundle();
        args.putString("which", which);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the label becomes an empty string, which every label switch treats as
        // the default case.
        whichFragment = getArguments() != null ? getArguments().getString("which") : "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // NamaziFragmentListener.
        namaziFragmentListener = (NamaziFragmentListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dreka, container, false);

        // Each toggle is wired to this fragment, so all ten report to onCheckedChanged and are
        // told apart by view id.
        playElFatiha1 = rootView.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);
        playElFatiha2 = rootView.findViewById(R.id.playElFatiha2);
        playElFatiha2.setOnCheckedChangeListener(this);
        playElFatiha3 = rootView.findViewById(R.id.playElFatiha3);
        playElFatiha3.setOnCheckedChangeListener(this);
        playElFatiha4 = rootView.findViewById(R.id.playElFatiha4);
        playElFatiha4.setOnCheckedChangeListener(this);
        playElKeuther = rootView.findViewById(R.id.playElKeuther);
        playElKeuther.setOnCheckedChangeListener(this);
        playElIhlas = rootView.findViewById(R.id.playElIhlas);
        playElIhlas.setOnCheckedChangeListener(this);
        playEttehijatu = rootView.findViewById(R.id.playEttehijatu);
        playEttehijatu.setOnCheckedChangeListener(this);
        playEttehijatu1 = rootView.findViewById(R.id.playEttehijatu1);
        playEttehijatu1.setOnCheckedChangeListener(this);
        playSalavat = rootView.findViewById(R.id.playSalavat);
        playSalavat.setOnCheckedChangeListener(this);
        playLutjaKuranore = rootView.findViewById(R.id.playLutjaKuranore);
        playLutjaKuranore.setOnCheckedChangeListener(this);


        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_web_view, menu);

        menuYoutube = menu.findItem(R.id.menuYoutube);
        menuYoutube.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                // The three extras are resolved at click time from whichFragment, so they follow
                // the label read in onCreate.
                intent.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE, getTitle(whichFragment));
                intent.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION, getDescription(whichFragment));
                intent.putExtra(YoutubeConstantsKt.YOUTUBE_URL, getVideoId(whichFragment));
                startActivity(intent);
                // Returning false leaves the click unconsumed, so the activity's own menu handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Picks the video title by exact, case-sensitive label. For example, "Jacia" returns
     * namazi_i_jacise, while "ikindia" or "" fall to namazi_i_drekes. The label must be non-null,
     * since switching on a null String throws NullPointerException.
     */
    private String getTitle(String whichFragment) {
        switch (whichFragment) {
            case "Ikindia":
                return getString(R.string.namazi_i_ikindise);
            case "Jacia":
                return getString(R.string.namazi_i_jacise);
            default:
                return getString(R.string.namazi_i_drekes);
        }
    }

    /**
     * Uses the same label rules as getTitle and returns the description text sent with the video.
     */
    private String getDescription(String whichFragment) {
        switch (whichFragment) {
            case "Ikindia":
                return getString(R.string.namazi_ikindisë_text);
            case "Jacia":
                return getString(R.string.namazi_jacise_text);
            default:
                return getString(R.string.namazi_drekes_text);
        }
    }

    /**
     * Uses the same label rules and returns the video id constant sent as YOUTUBE_URL; for
     * example, "Ikindia" yields IKINDIA and any unmatched label yields DREKA.
     */
    private String getVideoId(String whichFragment) {
        switch (whichFragment) {
            case "Ikindia":
                return YoutubeConstantsKt.IKINDIA;
            case "Jacia":
                return YoutubeConstantsKt.JACIA;
            default:
                return YoutubeConstantsKt.DREKA;
        }
    }

    /**
     * Marks the button as playing, then creates and starts a new player for the raw resource. The
     * previous player is expected to be released already, which refreshButtons does before this
     * runs.
     */
    private void playSure(ToggleButton playButton, int id) {
        playButton.setBackgroundResource(R.drawable.pause_button);
        playButton.setChecked(true);
        mp = MediaPlayer.create(getActivity().getApplicationContext(), id);
        mp.start();
    }

    /**
     * Restores the play image and unchecked state and releases the current player. It relies on mp
     * having been set by an earlier playSure.
     */
    private void pauseSure(ToggleButton playButton) {
        playButton.setBackgroundResource(R.drawable.play_button);
        playButton.setChecked(false);
        mp.release();
    }

    /**
     * Releases the player if one was ever created; the field is not cleared afterwards.
     */
    private void stopPlaying() {
        if (mp != null)
            mp.release();
    }

    @Override
    public void onDetach() {
        // Audio is released before the host is told of the detach.
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    /**
     * Puts all ten toggles back to the play image and unchecked after stopping audio. setChecked
     * on a button that was checked fires onCheckedChanged again for that button.
     */
    private void refreshButtons() {
        stopPlaying();
        playElFatiha1.setBackgroundResource(R.drawable.play_button);
        playElFatiha2.setBackgroundResource(R.drawable.play_button);
        playElFatiha3.setBackgroundResource(R.drawable.play_button);
        playElFatiha4.setBackgroundResource(R.drawable.play_button);
        playElKeuther.setBackgroundResource(R.drawable.play_button);
        playElIhlas.setBackgroundResource(R.drawable.play_button);
        playEttehijatu.setBackgroundResource(R.drawable.play_button);
        playEttehijatu1.setBackgroundResource(R.drawable.play_button);
        playSalavat.setBackgroundResource(R.drawable.play_button);
        playLutjaKuranore.setBackgroundResource(R.drawable.play_button);

        playElFatiha1.setChecked(false);
        playElFatiha2.setChecked(false);
        playElFatiha3.setChecked(false);
        playElFatiha4.setChecked(false);
        playElKeuther.setChecked(false);
        playElIhlas.setChecked(false);
        playEttehijatu.setChecked(false);
        playEttehijatu1.setChecked(false);
        playSalavat.setChecked(false);
        playLutjaKuranore.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The reset runs for every change, including ones from setChecked, so any change stops the
        // current recitation before anything new starts.
        refreshButtons();
        // Only a button being pressed goes on to start or stop audio. Changes that refreshButtons
        // makes on other buttons arrive unpressed and end after the reset.
        if (buttonView.isPressed()) {
            switch (buttonView.getId()) {
                case R.id.playElFatiha1:
                    if (isChecked) {
                        playSure(playElFatiha1, R.raw.el_fatiha);
                    } else {
                        pauseSure(playElFatiha1);
                    }
                    break;
                // The four Fatiha buttons all play el_fatiha; only the button that shows the pause
                // image differs.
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
                case R.id.playElFatiha4:
                    if (isChecked) {
                        playSure(playElFatiha4, R.raw.el_fatiha);
                    } else {
                        pauseSure(playElFatiha4);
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
                // playEttehijatu1 reuses the ettehijatu recording of the first Ettehijatu button.
                case R.id.playEttehijatu1:
                    if (isChecked) {
                        playSure(playEttehijatu1, R.raw.ettehijatu);
                    } else {
                        pauseSure(playEttehijatu1);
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
