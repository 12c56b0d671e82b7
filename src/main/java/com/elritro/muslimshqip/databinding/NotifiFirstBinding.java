/*
 * Binds the notifi_first layout, a RelativeLayout root, to one ImageView and one TextView. inflate
 * builds the view from the layout resource and hands it to bind. bind looks up both children by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class NotifiFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView notifWord;

  private NotifiFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView notifWord) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.notifWord = notifWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, so the parent here only provides layout
    // params.
    View root = inflater.inflate(R.layout.notifi_first, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView1 is checked first, so if both views are absent the error names imageView1.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.notifWord;
      TextView notifWord = ViewBindings.findChildViewById(rootView, id);
      if (notifWord == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new NotifiFirstBinding((RelativeLayout) rootView, imageView1, notifWord);
    }
    // Only reached through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
