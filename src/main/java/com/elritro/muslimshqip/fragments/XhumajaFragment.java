/*
 * Shows a static screen: onCreateView inflates fragment_xhumaja without attaching it to the
 * container and returns it, and the class keeps no fields, menu or audio playback.
 */
package com.elritro.muslimshqip.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;

public class XhumajaFragment extends Fragment {


    public XhumajaFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_xhumaja, container, false);
    }
}
