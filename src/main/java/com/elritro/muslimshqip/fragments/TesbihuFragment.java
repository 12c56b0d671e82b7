/*
 * Plays recitation clips for a prayer screen, one clip per toggle button in the inflated layout,
 * and adds a menu item that opens a video screen. Every toggle shares this fragment as its
 * listener, so onCheckedChanged first calls refreshButtons, which releases the current player and
 * resets all thirteen buttons, and then, only for a user tap, starts the tapped button's clip
 * through playSure or stops it through pauseSure. The single MediaPlayer field is shared by these
 * helpers and is released again in onDetach before the host activity is notified.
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

public class TesbihuFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * The player for the clip now playing; playSure replaces it, and stopPlaying and pauseSure
     * release it.
     */
    private MediaPlayer mp;
    /**
     * Toggles bound in onCreateView; several share one clip, such as the four Fatiha buttons on
     * el_fatiha and the two Ettehijatu and two Salavat pairs.
     */
    private ToggleButton playElFatiha1,playElFatiha2,playElFatiha3,playElFatiha4,playElKeuther,playElIhlas,playElAsr,playEnNasr,playEttehijatu,playEttehijatu1,playSalavat,playSalavat1,
            playLutjaKuranore;
    /**
     * Set in onCreate from the "which" argument, or to an empty string when the fragment has no
     * arguments.
     */
    private String whichFragment;
    /**
     * The host activity, cast in onAttach and told in onDetach that this fragment has left.
     */
    private NamaziFragmentListener namaziFragmentListener;
    /**
     * The video menu item looked up in onCreateOptionsMenu, kept so its click listener can be
     * attached.
     */
    private MenuItem menuYoutube;

    /**
     * The cast requires the host activity to implement NamaziFragmentListener; any other host
     * throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        namaziFragmentListener=(NamaziFragmentListener)context;
    }

    /**
     * Runs after onAttach, so the arguments set by newInstance are already available.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment is not asked to build its options menu, so the video item
        // would not appear.
        setHasOptionsMenu(true);

        if(getArguments() != null)whichFragment = getArguments().getString("which");
        else
            whichFragment = "";
    }

    /**
     * Builds the fragment with the "which" string in its arguments bundle, so the value is read
     * again in onCreate whenever the fragment is created.
     */
    public static TesbihuFragment newInstance(String which) {

        TesbihuFragment f = new TesbihuFragment();
        Bundle b = new Bundle();
        b.putString("which", which);

        f.setArguments(b);

        return f;
    }


    /**
     * Finds each toggle by id and registers this fragment as its listener; refreshButtons and
     * onCheckedChanged use these fields, so they need the view to be created first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tesbihu, container, false);


        playElFatiha1=v.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);


        playElFatiha2=v.findViewById(R.id.playElFatiha2);
        playElFatiha2.setOnCheckedChangeListener(this);


        playElFatiha3=v.findViewById(R.id.playElFatiha3);
        playElFatiha3.setOnCheckedChangeListener(this);


        playElFatiha4=v.findViewById(R.id.playElFatiha4);
        playElFatiha4.setOnCheckedChangeListener(this);


        playElKeuther=v.findViewById(R.id.playElKeuther);
        playElKeuther.setOnCheckedChangeListener(this);


        playElIhlas=v.findViewById(R.id.playElIhlas);
        playElIhlas.setOnCheckedChangeListener(this);


        playElAsr=v.findViewById(R.id.playElAsr);
        playElAsr.setOnCheckedChangeListener(this);


        playEnNasr=v.findViewById(R.id.playEnNasr);
        playEnNasr.setOnCheckedChangeListener(this);


        playEttehijatu=v.findViewById(R.id.playEttehijatu);
        playEttehijatu.setOnCheckedChangeListener(this);


        playEttehijatu1=v.findViewById(R.id.playEttehijatu1);
        playEttehijatu1.setOnCheckedChangeListener(this);


        playSalavat=v.findViewById(R.id.playSalavat);
        playSalavat.setOnCheckedChangeListener(this);



        playSalavat1=v.findViewById(R.id.playSalavat1);
        playSalavat1.setOnCheckedChangeListener(this);


        playLutjaKuranore=v.findViewById(R.id.playLutjaKuranore);
        playLutjaKuranore.setOnCheckedChangeListener(this);



        return v;
    }

    /**
     * Inflates the menu through the activity's inflater and wires its video item to open
     * YoutubeActivity with this screen's title, description text and video constant.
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

                i.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE,getString(R.string.namazi_i_tesbihut));
                i.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION,getString(R.string.namazi_tesbihut_text));
                i.putExtra(YoutubeConstantsKt.YOUTUBE_URL,YoutubeConstantsKt.TESBIHU);
                startActivity(i);

                // Returning false leaves the click unconsumed, so normal menu dispatch also runs
                // after the activity is started.
                return false;
            }
        });

    }

    /**
     * Shows the pause drawable and checks the button, then makes a new player for the given raw
     * resource and keeps it in mp so the next refresh or detach can release it.
     */
    private void playSure(ToggleButton currentButton,int sure){
        currentButton.setBackgroundResource(R.drawable.pause_button);
        currentButton.setChecked(true);
        // The application context is used for the player, and getActivity() must still be
        // non-null, which holds while the fragment is attached.
        mp=MediaPlayer.create(getActivity().getApplicationContext(),sure);
        mp.start();
    }

    /**
     * Shows the play drawable, unchecks the button and releases the player started by the last
     * playSure.
     */
    private void pauseSure(ToggleButton currentButton){
        currentButton.setBackgroundResource(R.drawable.play_button);
        currentButton.setChecked(false);
        mp.release();
    }

    /**
     * The null check covers the case where no clip has been started yet, for example a detach
     * before any tap.
     */
    private void stopPlaying(){
        if (mp != null)
        mp.release();
    }


    /**
     * Releases the player before the detach and only then notifies the host, so audio does not
     * keep running after the screen is gone.
     */
    @Override
    public void onDetach() {
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    /**
     * Returns the screen to an idle state: the current clip is released, every toggle shows the
     * play drawable and every toggle is unchecked.
     */
    private void refreshButtons(){

        stopPlaying();

        playElFatiha1.setBackgroundResource(R.drawable.play_button);
        playElFatiha2.setBackgroundResource(R.drawable.play_button);
        playElFatiha3.setBackgroundResource(R.drawable.play_button);
        playElFatiha4.setBackgroundResource(R.drawable.play_button);
        playElKeuther.setBackgroundResource(R.drawable.play_button);
        playElIhlas.setBackgroundResource(R.drawable.play_button);
        playElAsr.setBackgroundResource(R.drawable.play_button);
        playEnNasr.setBackgroundResource(R.drawable.play_button);
        playEttehijatu.setBackgroundResource(R.drawable.play_button);
        playEttehijatu1.setBackgroundResource(R.drawable.play_button);
        playSalavat.setBackgroundResource(R.drawable.play_button);
        playSalavat1.setBackgroundResource(R.drawable.play_button);
        playLutjaKuranore.setBackgroundResource(R.drawable.play_button);


        // Unchecking a toggle that was checked fires onCheckedChanged again for that button; those
        // calls are not presses, so they only refresh.
        playElFatiha1.setChecked(false);
        playElFatiha2.setChecked(false);
        playElFatiha3.setChecked(false);
        playElFatiha4.setChecked(false);
        playElKeuther.setChecked(false);
        playElIhlas.setChecked(false);
        playElAsr.setChecked(false);
        playEnNasr.setChecked(false);
        playEttehijatu.setChecked(false);
        playEttehijatu1.setChecked(false);
        playSalavat.setChecked(false);
        playSalavat1.setChecked(false);
        playLutjaKuranore.setChecked(false);
    }

    /**
     * For example, tapping playElAsr to on: refreshButtons releases any clip and resets all
     * toggles, then the pressed check passes and b is true, so el_asr plays and that button shows
     * pause.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // The reset runs on every change, so starting any clip first stops whichever clip was
        // playing before; at most one clip plays at a time.
        refreshButtons();

        // This filters out changes caused in code by setChecked in refreshButtons, playSure and
        // pauseSure, which would otherwise start or stop clips by themselves.
        if(compoundButton.isPressed()){
            // Each case pairs a button with its raw clip; a new toggle needs a field, a binding in
            // onCreateView, a reset in refreshButtons and a case here.
            switch (compoundButton.getId()){
                case R.id.playElFatiha1:
                    if(b)
                        playSure(playElFatiha1,R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha1);
                    break;
                case R.id.playElFatiha2:
                    if(b)
                        playSure(playElFatiha2,R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha2);
                    break;
                case R.id.playElFatiha3:
                    if(b)
                        playSure(playElFatiha3,R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha3);
                    break;
                case R.id.playElFatiha4:
                    if(b)
                        playSure(playElFatiha4,R.raw.el_fatiha);
                    else
                        pauseSure(playElFatiha4);

                    break;
                case R.id.playElKeuther:
                    if(b)
                        playSure(playElKeuther,R.raw.el_keuther);
                    else
                        pauseSure(playElKeuther);
                    break;
                case R.id.playElIhlas:
                    if(b)
                        playSure(playElIhlas,R.raw.el_ihlas);
                    else
                        pauseSure(playElIhlas);
                    break;
                case R.id.playElAsr:
                    if(b)
                        playSure(playElAsr,R.raw.el_asr);
                    else
                        pauseSure(playElAsr);
                    break;
                case R.id.playEnNasr:
                    if(b)
                        playSure(playEnNasr,R.raw.en_nasr);
                    else
                        pauseSure(playEnNasr);
                    break;
                case R.id.playEttehijatu:
                    if(b)
                        playSure(playEttehijatu,R.raw.ettehijatu);
                    else
                        pauseSure(playEttehijatu);
                    break;
                case R.id.playEttehijatu1:
                    if(b)
                        playSure(playEttehijatu1,R.raw.ettehijatu);
                    else
                        pauseSure(playEttehijatu1);
                    break;
                case R.id.playSalavat:
                    if(b)
                        playSure(playSalavat,R.raw.salavat);
                    else
                        pauseSure(playSalavat);
                    break;
                case R.id.playSalavat1:
                    if(b)
                        playSure(playSalavat1,R.raw.salavat);
                    else
                        pauseSure(playSalavat1);
                    break;
                case R.id.playLutjaKuranore:
                    if(b)
                        playSure(playLutjaKuranore,R.raw.allahume_rabena_gfirli);
                    else
                        pauseSure(playLutjaKuranore);
                    break;
            }
        }
    }
}
