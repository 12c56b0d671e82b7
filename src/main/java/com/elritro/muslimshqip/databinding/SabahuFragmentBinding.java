/*
 * Binds the sabahu_fragment layout, exposing its LinearLayout root, seven ToggleButtons and one
 * TextView as final fields so a caller resolves them once. The one-argument inflate passes no
 * parent, the three-argument one may attach the new root to a parent, and both end in bind. bind
 * checks the eight ids one after another in declaration order. The first absent id stops the
 * search and is named in a NullPointerException; the binding is built only when all eight resolve.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class SabahuFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToggleButton playElFatiha1;

    @NonNull
    public final ToggleButton playElFatiha2;

    @NonNull
    public final ToggleButton playElIhlas;

    @NonNull
    public final ToggleButton playElKeuther;

    @NonNull
    public final ToggleButton playEttehijatu;

    @NonNull
    public final ToggleButton playLutjaKuranore;

    @NonNull
    public final ToggleButton playSalavat;

    @NonNull
    public final TextView textView2;

    private SabahuFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ToggleButton playElFatiha1, @NonNull ToggleButton playElFatiha2,
            @NonNull ToggleButton playElIhlas, @NonNull ToggleButton playElKeuther,
            @NonNull ToggleButton playEttehijatu, @NonNull ToggleButton playLutjaKuranore,
            @NonNull ToggleButton playSalavat, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.playElFatiha1 = playElFatiha1;
        this.playElFatiha2 = playElFatiha2;
        this.playElIhlas = playElIhlas;
        this.playElKeuther = playElKeuther;
        this.playEttehijatu = playEttehijatu;
        this.playLutjaKuranore = playLutjaKuranore;
        this.playSalavat = playSalavat;
        this.textView2 = textView2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabahuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout attributes are not applied as params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabahuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated view rather than parent; attaching happens
        // below by hand.
        View root = inflater.inflate(R.layout.sabahu_fragment, parent, false);
        // Passing true with a null parent reaches addView on null and throws a
        // NullPointerException, so a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabahuFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order matters only for the error: if playElFatiha1 and playElFatiha2 resolve but
        // playElIhlas does not, the break leaves id at playElIhlas's id and the later views are
        // never looked up.
        missingId: {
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

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout; a root of any other type fails here with
            // a ClassCastException even when every child was found.
            return new SabahuFragmentBinding((LinearLayout) rootView, playElFatiha1, playElFatiha2,
                    playElIhlas, playElKeuther, playEttehijatu, playLutjaKuranore, playSalavat,
                    textView2);
        }
        // getResourceName turns the int id into its full resource name for the message; this runs
        // only after a break, since success returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
