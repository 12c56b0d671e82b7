/*
 * Binds the fragment_vitri layout, whose LinearLayout root must contain eleven ToggleButtons, and
 * exposes each of them as a public final field. Both inflate overloads inflate the layout and pass
 * the result to bind, which is also the entry point for a view that is already inflated. bind
 * resolves every id before constructing anything, so an instance exists only when all eleven views
 * were found. Otherwise it throws with the name of the first absent id.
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

public final class FragmentVitriBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, stored as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton playDuajaKunutit;

  @NonNull
  public final ToggleButton playElFatiha1;

  @NonNull
  public final ToggleButton playElFatiha2;

  @NonNull
  public final ToggleButton playElFatiha3;

  @NonNull
  public final ToggleButton playElFelek;

  @NonNull
  public final ToggleButton playElKafirun;

  @NonNull
  public final ToggleButton playEnNas;

  @NonNull
  public final ToggleButton playEttehijatu;

  @NonNull
  public final ToggleButton playEttehijatu1;

  @NonNull
  public final ToggleButton playLutjaKuranore;

  @NonNull
  public final ToggleButton playSalavat;

  private FragmentVitriBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton playDuajaKunutit, @NonNull ToggleButton playElFatiha1,
      @NonNull ToggleButton playElFatiha2, @NonNull ToggleButton playElFatiha3,
      @NonNull ToggleButton playElFelek, @NonNull ToggleButton playElKafirun,
      @NonNull ToggleButton playEnNas, @NonNull ToggleButton playEttehijatu,
      @NonNull ToggleButton playEttehijatu1, @NonNull ToggleButton playLutjaKuranore,
      @NonNull ToggleButton playSalavat) {
    this.rootView = rootView;
    this.playDuajaKunutit = playDuajaKunutit;
    this.playElFatiha1 = playElFatiha1;
    this.playElFatiha2 = playElFatiha2;
    this.playElFatiha3 = playElFatiha3;
    this.playElFelek = playElFelek;
    this.playElKafirun = playElKafirun;
    this.playEnNas = playEnNas;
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
  public static FragmentVitriBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs;
    // attachToParent is honoured afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vitri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitriBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // playDuajaKunutit is checked first, so if the layout lacks it, the exception names it even
    // when other ids are also missing.
    missingId: {
      id = R.id.playDuajaKunutit;
      ToggleButton playDuajaKunutit = ViewBindings.findChildViewById(rootView, id);
      if (playDuajaKunutit == null) {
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

      id = R.id.playElFelek;
      ToggleButton playElFelek = ViewBindings.findChildViewById(rootView, id);
      if (playElFelek == null) {
        break missingId;
      }

      id = R.id.playElKafirun;
      ToggleButton playElKafirun = ViewBindings.findChildViewById(rootView, id);
      if (playElKafirun == null) {
        break missingId;
      }

      id = R.id.playEnNas;
      ToggleButton playEnNas = ViewBindings.findChildViewById(rootView, id);
      if (playEnNas == null) {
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

      // Casting to LinearLayout assumes the layout's root type; a different root type fails here
      // with ClassCastException.
      return new FragmentVitriBinding((LinearLayout) rootView, playDuajaKunutit, playElFatiha1,
          playElFatiha2, playElFatiha3, playElFelek, playElKafirun, playEnNas, playEttehijatu,
          playEttehijatu1, playLutjaKuranore, playSalavat);
    }
    // id still holds the value set just before the lookup that failed; getResourceName converts it
    // to a package:id/entry string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
