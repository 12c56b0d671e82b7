/*
 * Binds the namazi_grid layout, whose root is a ScrollView, to eight LinearLayout fields:
 * firstRow, secondRow and thirdRow plus five other containers. inflate creates the view tree and
 * passes it to bind. bind resolves each id in turn and either returns a fully populated binding or
 * throws, naming the first id it could not find. The binding keeps no state beyond these final
 * view references.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class NamaziGridBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout akshami1;

  @NonNull
  public final LinearLayout dreka1;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout ikindia1;

  @NonNull
  public final LinearLayout jacia1;

  @NonNull
  public final LinearLayout sabahu1;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  private NamaziGridBinding(@NonNull ScrollView rootView, @NonNull LinearLayout akshami1,
      @NonNull LinearLayout dreka1, @NonNull LinearLayout firstRow, @NonNull LinearLayout ikindia1,
      @NonNull LinearLayout jacia1, @NonNull LinearLayout sabahu1, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.akshami1 = akshami1;
    this.dreka1 = dreka1;
    this.firstRow = firstRow;
    this.ikindia1 = ikindia1;
    this.jacia1 = jacia1;
    this.sabahu1 = sabahu1;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView, so callers can scroll or add the root without casting.
    return rootView;
  }

  @NonNull
  public static NamaziGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamaziGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, which keeps the tree
    // unattached when bind runs.
    View root = inflater.inflate(R.layout.namazi_grid, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamaziGridBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.akshami1;
      LinearLayout akshami1 = ViewBindings.findChildViewById(rootView, id);
      if (akshami1 == null) {
        break missingId;
      }

      id = R.id.dreka1;
      LinearLayout dreka1 = ViewBindings.findChildViewById(rootView, id);
      if (dreka1 == null) {
        break missingId;
      }

      // The row containers are checked after akshami1 and dreka1 because lookups follow this fixed
      // order. When several views are missing, the earliest in this order is the one reported.
      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.ikindia1;
      LinearLayout ikindia1 = ViewBindings.findChildViewById(rootView, id);
      if (ikindia1 == null) {
        break missingId;
      }

      id = R.id.jacia1;
      LinearLayout jacia1 = ViewBindings.findChildViewById(rootView, id);
      if (jacia1 == null) {
        break missingId;
      }

      id = R.id.sabahu1;
      LinearLayout sabahu1 = ViewBindings.findChildViewById(rootView, id);
      if (sabahu1 == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // A root that is not a ScrollView causes ClassCastException here, after all eight lookups
      // have succeeded.
      return new NamaziGridBinding((ScrollView) rootView, akshami1, dreka1, firstRow, ikindia1,
          jacia1, sabahu1, secondRow, thirdRow);
    }
    // Converts the failed id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
