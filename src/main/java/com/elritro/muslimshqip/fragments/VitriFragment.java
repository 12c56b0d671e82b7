/*
 * Plays recitation clips for another prayer screen through eleven toggle buttons and offers a menu
 * item that opens the matching video screen. Each toggle reports to onCheckedChanged, which first
 * calls refreshButtons to release the current player and reset every button, and then, only for a
 * user tap, plays or stops the tapped button's clip through playSure or pauseSure. One MediaPlayer
 * field is shared by these helpers and is released in onDetach before the host activity is
 * notified.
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

public class VitriFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the player for the clip started last; it is released by stopPlaying, pauseSure and the
     * reset on every toggle change.
     */
    private MediaPlayer mp;
    /**
     * Toggles bound in onCreateView; the three Fatiha buttons share el_fatiha and the two
     * Ettehijatu buttons share ettehijatu.
     */
    private ToggleButton playElFatiha1,playElFatiha2,playElFatiha3,playElKafirun,playElFelek,playEnNas,playEttehijatu,playEttehijatu1,playSalavat,
            playLutjaKuranore,playDuajaKunutit;
    /**
     * Taken from the "which" argument in onCreate, or an empty string when there are no arguments.
     */
    private String whichFragment;
    /**
     * The host activity, which must implement NamaziFragmentListener because onAttach casts it.
     */
    private NamaziFragmentListener namaziFragmentListener;
    private MenuItem menuYoutube;

    /**
     * Any host that does not implement NamaziFragmentListener makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        namaziFragmentListener=(NamaziFragmentListener)context;
    }

    /**
     * Registers for an options menu and reads the argument that newInstance stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if(getArguments() != null)whichFragment = getArguments().getString("which");
        else
            whichFragment = "";
    }

    /**
     * Puts the "which" string into the arguments bundle that onCreate reads back whenever the
     * fragment is created.
     */
    public static VitriFragment newInstance(String which) {

        VitriFragment f = new VitriFragment();
        Bundle b = new Bundle();
        b.putString("which", which);

        f.setArguments(b);

        return f;
    }


    /**
     * Binds each toggle and sets this fragment as its listener; refreshButtons calls methods on
     * every field, so each id must exist in fragment_vitri.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_vitri, container, false);


        playElFatiha1=v.findViewById(R.id.playElFatiha1);
        playElFatiha1.setOnCheckedChangeListener(this);


        playElFatiha2=v.findViewById(R.id.playElFatiha2);
        playElFatiha2.setOnCheckedChangeListener(this);


        playElFatiha3=v.findViewById(R.id.playElFatiha3);
        playElFatiha3.setOnCheckedChangeListener(this);


        playElKafirun=v.findViewById(R.id.playElKafirun);
        playElKafirun.setOnCheckedChangeListener(this);


        playElFelek=v.findViewById(R.id.playElFelek);
        playElFelek.setOnCheckedChangeListener(this);


        playEnNas=v.findViewById(R.id.playEnNas);
        playEnNas.setOnCheckedChangeListener(this);


        playEttehijatu=v.findViewById(R.id.playEttehijatu);
        playEttehijatu.setOnCheckedChangeListener(this);


        playEttehijatu1=v.findViewById(R.id.playEttehijatu1);
        playEttehijatu1.setOnCheckedChangeListener(this);


        playSalavat=v.findViewById(R.id.playSalavat);
        playSalavat.setOnCheckedChangeListener(this);


        playLutjaKuranore=v.findViewById(R.id.playLutjaKuranore);
        playLutjaKuranore.setOnCheckedChangeListener(this);






        playDuajaKunutit=v.findViewById(R.id.playDuajaKunutit);
        playDuajaKunutit.setOnCheckedChangeListener(this);



        return v;
    }

    /**
     * Adds the video item, whose click starts YoutubeActivity with this screen's title, text and
     * VITRI video constant.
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

                i.putExtra(YoutubeConstantsKt.YOUTUBE_TITLE,getString(R.string.namazi_i_vitrit));
                i.putExtra(YoutubeConstantsKt.YOUTUBE_DESCRIPTION,getString(R.string.namazi_vitrit_text));
                i.putExtra(YoutubeConstantsKt.YOUTUBE_URL,YoutubeConstantsKt.VITRI);
                startActivity(i);

                // The click is left unconsumed, so the usual menu dispatch still runs.
                return false;
            }
        });

    }

    /**
     * Marks the button as playing, then makes a fresh player for the raw clip with the application
     * context and keeps it in mp for later release.
     */
    private void playSure(ToggleButton currentButton,int sure){
        currentButton.setBackgroundResource(R.drawable.pause_button);
        currentButton.setChecked(true);
        mp=MediaPlayer.create(getActivity().getApplicationContext(),sure);
        mp.start();
    }

    /**
     * Marks the button as stopped and releases the current player.
     */
    private void pauseSure(ToggleButton currentButton){
        currentButton.setBackgroundResource(R.drawable.play_button);
        currentButton.setChecked(false);
        mp.release();
    }

    /**
     * Skips the release when no clip has ever been started and mp is still null.
     */
    private void stopPlaying(){
        if (mp != null)
            mp.release();
    }


    /**
     * The player is released first and the host is told only after the detach itself.
     */
    @Override
    public void onDetach() {
        stopPlaying();
        super.onDetach();
        namaziFragmentListener.onDetachOfFragment();
    }

    /**
     * Releases any clip, then gives all eleven toggles the play drawable and unchecks them.
     */
    private void refreshButtons(){

        stopPlaying();

        playElFatiha1.setBackgroundResource(R.drawable.play_button);
        playElFatiha2.setBackgroundResource(R.drawable.play_button);
        playElFatiha3.setBackgroundResource(R.drawable.play_button);
        playElKafirun.setBackgroundResource(R.drawable.play_button);
        playElFelek.setBackgroundResource(R.drawable.play_button);
        playEnNas.setBackgroundResource(R.drawable.play_button);
        playEttehijatu.setBackgroundResource(R.drawable.play_button);
        playEttehijatu1.setBackgroundResource(R.drawable.play_button);

        playSalavat.setBackgroundResource(R.drawable.play_button);
        playLutjaKuranore.setBackgroundResource(R.drawable.play_button);

        playDuajaKunutit.setBackgroundResource(R.drawable.play_button);


        playElFatiha1.setChecked(false);
        playElFatiha2.setChecked(false);
        playElFatiha3.setChecked(false);
        playElKafirun.setChecked(false);
        playElFelek.setChecked(false);
        playEnNas.setChecked(false);
        playEttehijatu.setChecked(false);
        playEttehijatu1.setChecked(false);

        playSalavat.setChecked(false);

        playLutjaKuranore.setChecked(false);
        playDuajaKunutit.setChecked(false);
    }

    /**
     * Tapping playDuajaKunutit to on, for example: the reset stops any clip and clears every
     * toggle, and then, because the button is pressed and b is true, duaja_e_kunutit starts and
     * that button shows pause.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Resetting on every change keeps at most one clip playing, since a new start always
        // follows the release of the old one.
        refreshButtons();

        // Changes made in code through setChecked also reach this listener; this check lets only
        // user taps start or stop a clip.
        if(compoundButton.isPressed()){
            // A new toggle needs its own case here, plus a field, a binding in onCreateView and a
            // reset in refreshButtons.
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
                case R.id.playElKafirun:
                    if(b)
                        playSure(playElKafirun,R.raw.el_kafirun);
                    else
                        pauseSure(playElKafirun);
                    break;
                case R.id.playElFelek:
                    if(b)
                        playSure(playElFelek,R.raw.el_felek);
                    else
                        pauseSure(playElFelek);
                    break;
                case R.id.playEnNas:
                    if(b)
                        playSure(playEnNas,R.raw.en_nas);
                    else
                        pauseSure(playEnNas);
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
                case R.id.playLutjaKuranore:
                    if(b)
                        playSure(playLutjaKuranore,R.raw.allahume_rabena_gfirli);
                    else
                        pauseSure(playLutjaKuranore);
                    break;
                case R.id.playDuajaKunutit:
                    if(b)
                        playSure(playDuajaKunutit,R.raw.duaja_e_kunutit);
                    else
                        pauseSure(playDuajaKunutit);
                    break;
            }
        }
    }
}
