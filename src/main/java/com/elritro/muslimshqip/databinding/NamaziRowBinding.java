/*
 * Binds the namazi_row layout, a LinearLayout root, to four TextViews, an ImageView and an inner
 * LinearLayout. inflate creates the row and passes it to bind. bind looks up the six views by id
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class NamaziRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView farz;

  @NonNull
  public final ImageView ikona;

  @NonNull
  public final LinearLayout sabahu;

  @NonNull
  public final TextView sunet;

  @NonNull
  public final TextView sunsunet;

  @NonNull
  public final TextView vitri;

  private NamaziRowBinding(@NonNull LinearLayout rootView, @NonNull TextView farz,
      @NonNull ImageView ikona, @NonNull LinearLayout sabahu, @NonNull TextView sunet,
      @NonNull TextView sunsunet, @NonNull TextView vitri) {
    this.rootView = rootView;
    this.farz = farz;
    this.ikona = ikona;
    this.sabahu = sabahu;
    this.sunet = sunet;
    this.sunsunet = sunsunet;
    this.vitri = vitri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamaziRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamaziRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the row get layout params suited to that parent.
    View root = inflater.inflate(R.layout.namazi_row, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamaziRowBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still known after the
    // break.
    int id;
    missingId: {
      id = R.id.farz;
      TextView farz = ViewBindings.findChildViewById(rootView, id);
      if (farz == null) {
        break missingId;
      }

      id = R.id.ikona;
      // findChildViewById is generic, so the type comes from the variable it is assigned to. A
      // view with this id but of another class throws ClassCastException rather than reaching the
      // missing-id path.
      ImageView ikona = ViewBindings.findChildViewById(rootView, id);
      if (ikona == null) {
        break missingId;
      }

      id = R.id.sabahu;
      LinearLayout sabahu = ViewBindings.findChildViewById(rootView, id);
      if (sabahu == null) {
        break missingId;
      }

      id = R.id.sunet;
      TextView sunet = ViewBindings.findChildViewById(rootView, id);
      if (sunet == null) {
        break missingId;
      }

      id = R.id.sunsunet;
      TextView sunsunet = ViewBindings.findChildViewById(rootView, id);
      if (sunsunet == null) {
        break missingId;
      }

      id = R.id.vitri;
      TextView vitri = ViewBindings.findChildViewById(rootView, id);
      if (vitri == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new NamaziRowBinding((LinearLayout) rootView, farz, ikona, sabahu, sunet, sunsunet,
          vitri);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
