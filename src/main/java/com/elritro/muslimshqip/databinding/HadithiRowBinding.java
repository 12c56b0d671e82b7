/*
 * Binds the hadithi_row layout, a LinearLayout root with two TextViews, tvHadithi and tvHadithiId,
 * to public final fields. The inflate overloads create the view tree and pass it to bind, and bind
 * can also be called directly on a row that is already inflated. Every lookup must succeed before
 * the private constructor runs, so both fields are non-null on any instance.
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

public final class HadithiRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHadithi;

  @NonNull
  public final TextView tvHadithiId;

  private HadithiRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHadithi,
      @NonNull TextView tvHadithiId) {
    this.rootView = rootView;
    this.tvHadithi = tvHadithi;
    this.tvHadithiId = tvHadithiId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HadithiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HadithiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only supplies layout params here; the root is added with
    // addView afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.hadithi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HadithiRowBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // tvHadithi is looked up before tvHadithiId, so if both are absent the message names
    // tvHadithi.
    missingId: {
      id = R.id.tvHadithi;
      TextView tvHadithi = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithi == null) {
        break missingId;
      }

      id = R.id.tvHadithiId;
      TextView tvHadithiId = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithiId == null) {
        break missingId;
      }

      return new HadithiRowBinding((LinearLayout) rootView, tvHadithi, tvHadithiId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
