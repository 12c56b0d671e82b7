/*
 * Wraps the fragment_monthly_prayer layout: a RelativeLayout root holding a ListView and a
 * TextView, and both are required. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up the list and then the text view by ID, returning a holder with both or
 * throwing at the first one missing.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class FragmentMonthlyPrayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvMonthlyPrayers;

  @NonNull
  public final TextView tt;

  /**
   * Private; bind is the only caller, and it passes both views already checked for null.
   */
  private FragmentMonthlyPrayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvMonthlyPrayers, @NonNull TextView tt) {
    this.rootView = rootView;
    this.lvMonthlyPrayers = lvMonthlyPrayers;
    this.tt = tt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The manual attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_monthly_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyPrayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lvMonthlyPrayers;
      ListView lvMonthlyPrayers = ViewBindings.findChildViewById(rootView, id);
      if (lvMonthlyPrayers == null) {
        break missingId;
      }

      // Checked after the list, so if both are missing the message names lvMonthlyPrayers.
      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentMonthlyPrayerBinding((RelativeLayout) rootView, lvMonthlyPrayers, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
