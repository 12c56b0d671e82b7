/*
 * Binds the ramazan_advice layout, a RelativeLayout root, to its single TextView tvKeshillat.
 * inflate creates the view from the layout and passes it to bind, which returns the binding or
 * throws NullPointerException naming tvKeshillat if that view is not found.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class RamazanAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKeshillat;

  private RamazanAdviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKeshillat) {
    this.rootView = rootView;
    this.tvKeshillat = tvKeshillat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamazanAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamazanAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.ramazan_advice, parent, false);
    // A null parent with this flag true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamazanAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvKeshillat;
      // The only lookup, so any failure here reports this id.
      TextView tvKeshillat = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshillat == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RamazanAdviceBinding((RelativeLayout) rootView, tvKeshillat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
