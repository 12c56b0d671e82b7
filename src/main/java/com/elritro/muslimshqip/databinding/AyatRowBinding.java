/*
 * Binds the ayat_row layout, a LinearLayout root with five text views looked up by ID. inflate
 * inflates without attaching, adds the root to the parent when asked, and calls bind. bind checks
 * the IDs in field order and returns a binding with all five set, or throws a NullPointerException
 * naming the first ID it could not find. Each inflate call yields a separate binding that holds
 * the views of its own tree.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

/**
 * Holds view references only and keeps no text or state, so pointing a binding at other content
 * means overwriting the views' contents.
 */
public final class AyatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnglisht;

  @NonNull
  public final TextView tvArabisht;

  @NonNull
  public final TextView tvNr;

  @NonNull
  public final TextView tvShqip;

  @NonNull
  public final TextView tvTransliterate;

  private AyatRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnglisht,
      @NonNull TextView tvArabisht, @NonNull TextView tvNr, @NonNull TextView tvShqip,
      @NonNull TextView tvTransliterate) {
    this.rootView = rootView;
    this.tvAnglisht = tvAnglisht;
    this.tvArabisht = tvArabisht;
    this.tvNr = tvNr;
    this.tvShqip = tvShqip;
    this.tvTransliterate = tvTransliterate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its XML layout params are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below so that bind always gets the inflated root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ayat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyatRowBinding bind(@NonNull View rootView) {
    // Left on the ID that failed when the block is broken; for example, with tvShqip absent, the
    // first three lookups pass and the message names tvShqip.
    int id;
    // Only the return inside this labelled block is reached on success; any break falls through to
    // the throw.
    missingId: {
      id = R.id.tvAnglisht;
      TextView tvAnglisht = ViewBindings.findChildViewById(rootView, id);
      if (tvAnglisht == null) {
        break missingId;
      }

      id = R.id.tvArabisht;
      TextView tvArabisht = ViewBindings.findChildViewById(rootView, id);
      if (tvArabisht == null) {
        break missingId;
      }

      id = R.id.tvNr;
      TextView tvNr = ViewBindings.findChildViewById(rootView, id);
      if (tvNr == null) {
        break missingId;
      }

      id = R.id.tvShqip;
      TextView tvShqip = ViewBindings.findChildViewById(rootView, id);
      if (tvShqip == null) {
        break missingId;
      }

      id = R.id.tvTransliterate;
      TextView tvTransliterate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransliterate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new AyatRowBinding((LinearLayout) rootView, tvAnglisht, tvArabisht, tvNr, tvShqip,
          tvTransliterate);
    }
    // Resolves the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
