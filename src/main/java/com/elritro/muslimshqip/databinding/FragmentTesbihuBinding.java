/*
 * Wraps the inflated fragment_tesbihu layout, a LinearLayout root holding thirteen ToggleButtons
 * and two TextViews, as one object whose public final fields point at those views. Callers either
 * use one of the two inflate methods, which both end in bind, or call bind on a view they already
 * have. bind looks up each child by id once, in a fixed order, and throws as soon as one is
 * absent. A returned object therefore always has every field non-null, and it keeps no state
 * beyond these references.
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

public final class FragmentTesbihuBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, stored as the LinearLayout that bind cast it to; getRoot
   * returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton playElAsr;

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
  public final ToggleButton playEnNasr;

  @NonNull
  public final ToggleButton playEttehijatu;

  @NonNull
  public final ToggleButton playEttehijatu1;

  @NonNull
  public final ToggleButton playLutjaKuranore;

  @NonNull
  public final ToggleButton playSalavat;

  @NonNull
  public final ToggleButton playSalavat1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only way to build an instance; it just stores references and checks
   * nothing, relying on bind having already found every view.
   */
  private FragmentTesbihuBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton playElAsr,
      @NonNull ToggleButton playElFatiha1, @NonNull ToggleButton playElFatiha2,
      @NonNull ToggleButton playElFatiha3, @NonNull ToggleButton playElFatiha4,
      @NonNull ToggleButton playElIhlas, @NonNull ToggleButton playElKeuther,
      @NonNull ToggleButton playEnNasr, @NonNull ToggleButton playEttehijatu,
      @NonNull ToggleButton playEttehijatu1, @NonNull ToggleButton playLutjaKuranore,
      @NonNull ToggleButton playSalavat, @NonNull ToggleButton playSalavat1,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.playElAsr = playElAsr;
    this.playElFatiha1 = playElFatiha1;
    this.playElFatiha2 = playElFatiha2;
    this.playElFatiha3 = playElFatiha3;
    this.playElFatiha4 = playElFatiha4;
    this.playElIhlas = playElIhlas;
    this.playElKeuther = playElKeuther;
    this.playEnNasr = playEnNasr;
    this.playEttehijatu = playEttehijatu;
    this.playEttehijatu1 = playEttehijatu1;
    this.playLutjaKuranore = playLutjaKuranore;
    this.playSalavat = playSalavat;
    this.playSalavat1 = playSalavat1;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTesbihuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesbihuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so that
    // bind receives the layout's own root rather than the parent that LayoutInflater returns when
    // it attaches; passing true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.fragment_tesbihu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesbihuBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Lookups run in field order, so when several views are absent the error names whichever comes
    // first here; for example, if playElFatiha1 and textView4 are both missing, id holds
    // R.id.playElFatiha1 when the break fires.
    missingId: {
      id = R.id.playElAsr;
      ToggleButton playElAsr = ViewBindings.findChildViewById(rootView, id);
      if (playElAsr == null) {
        break missingId;
      }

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

      id = R.id.playEnNasr;
      ToggleButton playEnNasr = ViewBindings.findChildViewById(rootView, id);
      if (playEnNasr == null) {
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

      id = R.id.playSalavat1;
      ToggleButton playSalavat1 = ViewBindings.findChildViewById(rootView, id);
      if (playSalavat1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new FragmentTesbihuBinding((LinearLayout) rootView, playElAsr, playElFatiha1,
          playElFatiha2, playElFatiha3, playElFatiha4, playElIhlas, playElKeuther, playEnNasr,
          playEttehijatu, playEttehijatu1, playLutjaKuranore, playSalavat, playSalavat1,
          textView2, textView4);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as com.elritro.muslimshqip:id/playElFatiha1, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
