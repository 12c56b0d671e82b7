/*
 * Binds the namazi_list layout, a LinearLayout root, to five LinearLayout containers and one
 * TextView. inflate builds the tree from the layout resource and passes it straight to bind. bind
 * resolves the six ids in a fixed order and either returns the binding or throws
 * NullPointerException naming the first absent id.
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

public final class NamaziListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout akshami;

  @NonNull
  public final LinearLayout dreka;

  @NonNull
  public final LinearLayout ikindia;

  @NonNull
  public final LinearLayout jacia;

  @NonNull
  public final LinearLayout sabahu;

  @NonNull
  public final TextView textView;

  private NamaziListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout akshami,
      @NonNull LinearLayout dreka, @NonNull LinearLayout ikindia, @NonNull LinearLayout jacia,
      @NonNull LinearLayout sabahu, @NonNull TextView textView) {
    this.rootView = rootView;
    this.akshami = akshami;
    this.dreka = dreka;
    this.ikindia = ikindia;
    this.jacia = jacia;
    this.sabahu = sabahu;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamaziListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamaziListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only contributes layout params.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.namazi_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamaziListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.akshami;
      LinearLayout akshami = ViewBindings.findChildViewById(rootView, id);
      if (akshami == null) {
        break missingId;
      }

      id = R.id.dreka;
      LinearLayout dreka = ViewBindings.findChildViewById(rootView, id);
      if (dreka == null) {
        break missingId;
      }

      id = R.id.ikindia;
      LinearLayout ikindia = ViewBindings.findChildViewById(rootView, id);
      if (ikindia == null) {
        break missingId;
      }

      id = R.id.jacia;
      LinearLayout jacia = ViewBindings.findChildViewById(rootView, id);
      if (jacia == null) {
        break missingId;
      }

      id = R.id.sabahu;
      LinearLayout sabahu = ViewBindings.findChildViewById(rootView, id);
      if (sabahu == null) {
        break missingId;
      }

      // textView is the last lookup, so it is reported only when all five containers were found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for a view inflated from a
      // layout with another root type.
      return new NamaziListBinding((LinearLayout) rootView, akshami, dreka, ikindia, jacia, sabahu,
          textView);
    }
    // Only reached by a break. getResourceName gives package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
