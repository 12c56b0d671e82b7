/*
 * Plays one recitation clip for a prayer screen through a single toggle button and adds a menu
 * item that opens the matching video screen. A change to the toggle reaches onCheckedChanged,
 * which first releases the player and resets the button in refreshButtons, then, for a user tap
 * only, starts or stops the clip. The MediaPlayer field is shared by the helpers and is released
 * in onDetach before the host is notified.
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

public class XhenazeFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * The player for the clip started last, released on each toggle change and on detach.
     */
    private MediaPlayer mp;
    private ToggleButton playElFatiha1;
    private String whichFragment;
    /**
     * The host activity, cast in onAttach and notified in onDetach.
     */
    private NamaziFragmentListener namaziFragmentListener;
    private MenuItem menuYoutube;
    /**
     * The host must implement NamaziFragmentListener, or this cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        namaziFragmentListener=(NamaziFragmentListener)context;
    }

    /**
     * Reads the "which" argument that newInstance stored, falling back to an empty string when
     * there are no arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if(getArguments() != null)whichFragment = getArguments().getString("which");
        else
            whichFragment = "";
    }

    public static XhenazeFragment newInstance(String which) {

        XhenazeFragment f = new XhenazeFragment();
        Bundle b = new Bundle();
        b.putString("which", which);

        f.setArguments(b);

        return f;
    }


    /**
     * Binds the single toggle and routes its changes to onCheckedChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_xhenaze, container, false);


        playElFatiha1=v.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);




        return v;
    }

    /**
     * The video item opens YoutubeActivity with this screen's title, text and XHENAZE video
     * constant, and the click is left unconsumed.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_web_view, menu);
        menuYoutube=menu.findItem(R.id.menuYoutube);
        menuYoutube.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent i = new Intent(getActivity(),YoutubeActivity.class);

                i.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE,getString(R.string.namazi_i_xhenazes));
                i.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION,getString(R.string.namazi_xhenazes_text));
                i.putExtra(YoutubeConstantsKt.YOUTUBE_URL,YoutubeConstantsKt.XHENAZE);
                startActivity(i);

                return false;
            }
        });

    }

    /**
     * Shows pause, checks the button and keeps a fresh player for the raw clip in mp so it can be
     * released later.
     */
    private void playSure(ToggleButton currentButton,int sure){
        currentButton.setBackgroundResource(R.drawable.pause_button);
        currentButton.setChecked(true);
        mp=MediaPlayer.create(getActivity().getApplicationContext(),sure);
        mp.start();
    }

    private void pauseSure(ToggleButton currentButton){
        currentButton.setBackgroundResource(R.drawable.play_button);
        currentButton.setChecked(false);
        mp.release();
    }

    /**
     * The null check covers a detach or reset before any clip has been started.
     */
    private void stopPlaying(){
        if (mp != null)
            mp.release();
    }


    @Override
    public void onDetach() {
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    /**
     * With one button, the reset releases the clip and returns that button to the play drawable
     * and unchecked.
     */
    private void refreshButtons(){

        stopPlaying();

        playElFatiha1.setBackgroundResource(R.drawable.play_button);


        playElFatiha1.setChecked(false);

    }

    /**
     * A tap to on releases any clip, resets the button, then plays el_fatiha and shows pause; a
     * tap to off also ends with the clip released and the button showing play.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        refreshButtons();

        // The setChecked calls in the helpers fire this listener again; only a user tap passes
        // this check.
        if(compoundButton.isPressed()){
            switch (compoundButton.getId()){
                case R.id.playElFatiha1:
                    if(b)
                        playSure(playElFatiha1,R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha1);
                    break;

            }
        }
    }
}
