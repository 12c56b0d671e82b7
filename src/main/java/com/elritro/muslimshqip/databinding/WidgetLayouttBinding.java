/*
 * Wraps the inflated widget_layoutt view tree in typed references so callers reach its three text
 * views without repeated lookups. The inflate overloads build the tree and hand it to bind, which
 * finds each child by ID and creates the object, or throws naming the first ID it could not find.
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

public final class WidgetLayouttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView wigiTextL1;

  @NonNull
  public final TextView wigiTextL2;

  @NonNull
  public final TextView wigiTextL3;

  private WidgetLayouttBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView wigiTextL1, @NonNull TextView wigiTextL2, @NonNull TextView wigiTextL3) {
    this.rootView = rootView;
    this.layout = layout;
    this.wigiTextL1 = wigiTextL1;
    this.wigiTextL2 = wigiTextL2;
    this.wigiTextL3 = wigiTextL3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayouttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayouttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root rather than the
    // parent; the root is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_layoutt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayouttBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the exception below names exactly the first missing view.
    missingId: {
      // The root itself doubles as the layout field, so layout and getRoot() return the same view;
      // a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.wigiTextL1;
      TextView wigiTextL1 = ViewBindings.findChildViewById(rootView, id);
      if (wigiTextL1 == null) {
        break missingId;
      }

      id = R.id.wigiTextL2;
      TextView wigiTextL2 = ViewBindings.findChildViewById(rootView, id);
      if (wigiTextL2 == null) {
        break missingId;
      }

      id = R.id.wigiTextL3;
      TextView wigiTextL3 = ViewBindings.findChildViewById(rootView, id);
      if (wigiTextL3 == null) {
        break missingId;
      }

      return new WidgetLayouttBinding((LinearLayout) rootView, layout, wigiTextL1, wigiTextL2,
          wigiTextL3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
