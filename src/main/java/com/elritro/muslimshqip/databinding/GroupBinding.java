/*
 * Binds the group layout, a LinearLayout root holding one TextView, tvGroup. Callers inflate
 * through either inflate overload or pass an existing view to bind, and both paths end in bind.
 * bind returns an instance only when tvGroup is found under the root; otherwise it throws with the
 * id's resource name.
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

public final class GroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  private GroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root that bind casts;
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new GroupBinding((LinearLayout) rootView, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
