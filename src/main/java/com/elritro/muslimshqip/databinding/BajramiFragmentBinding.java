/*
 * Binds the bajrami_fragment layout, a LinearLayout root with seven ToggleButtons looked up by ID.
 * inflate creates the tree without attaching, adds it to the parent only when asked, and passes
 * the root to bind. bind looks up the IDs in a fixed order and returns a binding holding all
 * seven, or stops at the first absent ID and throws a NullPointerException naming it. Each field
 * is set once and refers to a view in that one tree.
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
 * Built only through bind, since the constructor is private; each instance holds the views of one
 * inflated tree.
 */
public final class BajramiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven toggles are plain references; the binding never reads or sets their checked state,
   * callers do.
   */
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

  /**
   * The argument order must match the call in bind; both must change together when a toggle is
   * added or removed.
   */
  private BajramiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton playElFatiha1, @NonNull ToggleButton playElFatiha2,
      @NonNull ToggleButton playElIhlas, @NonNull ToggleButton playElKeuther,
      @NonNull ToggleButton playEttehijatu, @NonNull ToggleButton playLutjaKuranore,
      @NonNull ToggleButton playSalavat) {
    this.rootView = rootView;
    this.playElFatiha1 = playElFatiha1;
    this.playElFatiha2 = playElFatiha2;
    this.playElIhlas = playElIhlas;
    this.playElKeuther = playElKeuther;
    this.playEttehijatu = playEttehijatu;
    this.playLutjaKuranore = playLutjaKuranore;
    this.playSalavat = playSalavat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BajramiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BajramiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bajrami_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BajramiFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the message after a break names the right view.
    int id;
    // A break from any null check skips the return and falls through to the throw after the block.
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
      // For example, if playElIhlas is absent, the first two lookups succeed, id is left at
      // R.id.playElIhlas, and the remaining four IDs are never searched.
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

      // Reached only when all seven were found; a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new BajramiFragmentBinding((LinearLayout) rootView, playElFatiha1, playElFatiha2,
          playElIhlas, playElKeuther, playEttehijatu, playLutjaKuranore, playSalavat);
    }
    // Resolves the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle it must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
