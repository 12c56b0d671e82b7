/*
 * Holds the list of recitation tracks and the selected one, shared through a single instance
 * created on first request. Static fields read string arrays through App.getContext() when the
 * class loads, so the class must not be touched before App.onCreate. getAllTracks rebuilds the
 * list from parallel resource arrays. getNextTrack and getPreviousTrack move the selection, using
 * each track's 1-based id as its list position.
 */
package com.elritro.muslimshqip;

import android.content.Context;

import com.elritro.muslimshqip.model.Track;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerManager {

    private static MediaPlayerManager instance;
    private static Context mContext = App.getContext();
    private static List<Track> trackList = new ArrayList<>();
    static String[] transliterume = mContext.getResources().getStringArray(R.array.transliterume);
    static String[] arabisht = mContext.getResources().getStringArray(R.array.arabisht);
    /**
     * Audio files in track order. Index i must line up with index i of the names, descriptions,
     * transliterations and Arabic texts.
     */
    static int[] resIds = new int[]{R.raw.el_fatiha, R.raw.el_keuther, R.raw.el_ihlas, R.raw.el_kafirun, R.raw.el_asr, R.raw.en_nasr, R.raw.el_felek, R.raw.en_nas, R.raw.ajeti_kursi, R.raw.ettehijatu, R.raw.allahume_saliala, R.raw.allahume_barikala, R.raw.allahume_rabena_gfirli, R.raw.duaja_e_kunutit, R.raw.ajeti_102, R.raw.lukman6_7};
    private Track selectedTrack;


    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }


    public List<Track> getAllTracks(Context context) {
        // Cleared first so repeated calls do not add duplicates. The same static list object is
        // returned every time.
        trackList.clear();
        String[] names = context.getResources().getStringArray(R.array.lista_e_duave);
        String[] desc = context.getResources().getStringArray(R.array.descriptions);
        for (int i = 0; i < names.length; i++) {
            // Ids are 1-based positions: the item at index 0 gets id 1, which next and previous
            // depend on.
            int id = i + 1;
            trackList.add(new Track(id, names[i], desc[i], resIds[i], transliterume[i], arabisht[i]));
        }
        return trackList;
    }


    public Track getSelectedTrack() {
        return selectedTrack;
    }

    public void setSelectedTrack(Track track) {
        selectedTrack = track;
    }


    /**
     * Needs a selected track from the current list. Because id equals index + 1, get(id) is the
     * following item. With 16 tracks, id 16 wraps to index 0, and id 5 moves to index 5, which has
     * id 6.
     */
    public Track getNextTrack() {
        int selectedTrackID = selectedTrack.getId();
        if (selectedTrackID == trackList.size()) {
            setSelectedTrack(trackList.get(0));
            return trackList.get(0);
        } else {
            selectedTrackID = getSelectedTrack().getId();
            setSelectedTrack(trackList.get(selectedTrackID));
            return trackList.get(selectedTrackID);
        }
    }

    /**
     * Index id − 2 is the item before. Id 5 moves to index 3, which has id 4, and id 1 wraps to
     * the last item.
     */
    public Track getPreviousTrack() {
        int selectedTrackID = selectedTrack.getId();
        if (selectedTrackID == 1) {
            setSelectedTrack(trackList.get(trackList.size() - 1));
            return trackList.get(trackList.size() - 1);
        } else {
            selectedTrackID = getSelectedTrack().getId();
            setSelectedTrack(trackList.get(selectedTrackID - 2));
            return trackList.get(selectedTrackID - 2);
        }
    }
}
