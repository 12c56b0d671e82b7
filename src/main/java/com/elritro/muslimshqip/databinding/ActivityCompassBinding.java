/*
 * Binds the compass layout: the compass and needle images, a plain view named imgColor, and two
 * text views, under a LinearLayout root. inflate inflates R.layout.activity_compass without
 * attaching it and adds the root to the parent when asked. bind looks up all five children in
 * order and throws a NullPointerException naming the first missing id.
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

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final ImageView imageneedle;

  /**
   * Typed as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View imgColor;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txt1;

  private ActivityCompassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCompass, @NonNull ImageView imageneedle, @NonNull View imgColor,
      @NonNull TextView tvHeading, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.imageViewCompass = imageViewCompass;
    this.imageneedle = imageneedle;
    this.imgColor = imgColor;
    this.tvHeading = tvHeading;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id names the view just missed. For
    // example, if tvHeading is absent, the first three views are found and the message gives
    // tvHeading's resource name.
    missingId: {
      id = R.id.imageViewCompass;
      ImageView imageViewCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.imageneedle;
      ImageView imageneedle = ViewBindings.findChildViewById(rootView, id);
      if (imageneedle == null) {
        break missingId;
      }

      id = R.id.imgColor;
      View imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all five
      // children were found.
      return new ActivityCompassBinding((LinearLayout) rootView, imageViewCompass, imageneedle,
          imgColor, tvHeading, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
