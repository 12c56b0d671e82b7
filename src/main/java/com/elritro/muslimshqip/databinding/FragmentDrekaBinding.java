/*
 * Wraps the fragment_dreka layout, whose LinearLayout root holds ten ToggleButton children that
 * must all exist. The inflate overloads build the view tree and hand it to bind. bind looks each
 * button up by ID in a fixed order, and either returns a holder with every reference set or throws
 * on the first one missing. The holder only stores these references; nothing here reads or changes
 * the buttons' checked state.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

/**
 * Every public field is final and non-null once an instance exists, so callers can use them
 * without checks.
 */
public final class FragmentDrekaBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToggleButton playElFatiha1;

    @NonNull
    public final ToggleButton playElFatiha2;

    @NonNull
    public final ToggleButton playElFatiha3;

    @NonNull
    public final ToggleButton playElFatiha4;

    @NonNull
    public final ToggleButton playElIhlas;

    @NonNull
    public final ToggleButton playElKeuther;

    @NonNull
    public final ToggleButton playEttehijatu;

    @NonNull
    public final ToggleButton playEttehijatu1;

    @NonNull
    public final ToggleButton playLutjaKuranore;

    @NonNull
    public final ToggleButton playSalavat;

    /**
     * Takes the buttons in the same order bind finds them. The constructor does no checks of its
     * own, which is why it is private and reached only through bind.
     */
    private FragmentDrekaBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton playElFatiha1,
                                 @NonNull ToggleButton playElFatiha2, @NonNull ToggleButton playElFatiha3,
                                 @NonNull ToggleButton playElFatiha4, @NonNull ToggleButton playElIhlas,
                                 @NonNull ToggleButton playElKeuther, @NonNull ToggleButton playEttehijatu,
                                 @NonNull ToggleButton playEttehijatu1, @NonNull ToggleButton playLutjaKuranore,
                                 @NonNull ToggleButton playSalavat) {
        this.rootView = rootView;
        this.playElFatiha1 = playElFatiha1;
        this.playElFatiha2 = playElFatiha2;
        this.playElFatiha3 = playElFatiha3;
        this.playElFatiha4 = playElFatiha4;
        this.playElIhlas = playElIhlas;
        this.playElKeuther = playElKeuther;
        this.playEttehijatu = playEttehijatu;
        this.playEttehijatu1 = playEttehijatu1;
        this.playLutjaKuranore = playLutjaKuranore;
        this.playSalavat = playSalavat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrekaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller gets a detached root that it must add to a hierarchy
        // itself. Without a parent, the inflater has no layout params type to apply the root's
        // layout attributes to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrekaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built for it. Attaching is done by hand
        // below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dreka, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrekaBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // IDs are checked in this order, so when several buttons are missing the exception
            // names playElFatiha1 before any later one.
            id = R.id.playElFatiha1;
            ToggleButton playElFatiha1 = ViewBindings.findChildViewById(rootView, id);
            if (playElFatiha1 == null) {
                break missingId;
            }

            id = R.id.playElFatiha2;
            ToggleButton playElFatiha2 = ViewBindings.findChildViewById(rootView, id);
            if (playElFatiha2 == null) {
                break missingId;
            }

            id = R.id.playElFatiha3;
            ToggleButton playElFatiha3 = ViewBindings.findChildViewById(rootView, id);
            if (playElFatiha3 == null) {
                break missingId;
            }

            id = R.id.playElFatiha4;
            ToggleButton playElFatiha4 = ViewBindings.findChildViewById(rootView, id);
            if (playElFatiha4 == null) {
                break missingId;
            }

            id = R.id.playElIhlas;
            ToggleButton playElIhlas = ViewBindings.findChildViewById(rootView, id);
            if (playElIhlas == null) {
                break missingId;
            }

            id = R.id.playElKeuther;
            ToggleButton playElKeuther = ViewBindings.findChildViewById(rootView, id);
            if (playElKeuther == null) {
                break missingId;
            }

            id = R.id.playEttehijatu;
            ToggleButton playEttehijatu = ViewBindings.findChildViewById(rootView, id);
            if (playEttehijatu == null) {
                break missingId;
            }

            id = R.id.playEttehijatu1;
            ToggleButton playEttehijatu1 = ViewBindings.findChildViewById(rootView, id);
            if (playEttehijatu1 == null) {
                break missingId;
            }

            id = R.id.playLutjaKuranore;
            ToggleButton playLutjaKuranore = ViewBindings.findChildViewById(rootView, id);
            if (playLutjaKuranore == null) {
                break missingId;
            }

            id = R.id.playSalavat;
            ToggleButton playSalavat = ViewBindings.findChildViewById(rootView, id);
            if (playSalavat == null) {
                break missingId;
            }

            // Reached only when all ten lookups above returned non-null. The cast requires the
            // layout root to be a LinearLayout.
            return new FragmentDrekaBinding((LinearLayout) rootView, playElFatiha1, playElFatiha2,
                    playElFatiha3, playElFatiha4, playElIhlas, playElKeuther, playEttehijatu,
                    playEttehijatu1, playLutjaKuranore, playSalavat);
        }
        // id holds the ID that failed. For example, a missing playSalavat gives a name ending in
        // playSalavat, because every earlier lookup succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
