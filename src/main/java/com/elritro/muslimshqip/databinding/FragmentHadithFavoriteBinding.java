/*
 * Wraps the fragment_hadith_favorite layout, a RelativeLayout root with a single required
 * ListView. Inflating goes through inflate, which calls bind. bind finds the list by ID and either
 * returns the holder or throws naming the missing ID.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class FragmentHadithFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvHadithet;

  /**
   * Private, so instances only come from bind after the list lookup succeeds.
   */
  private FragmentHadithFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvHadithet) {
    this.rootView = rootView;
    this.lvHadithet = lvHadithet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hadith_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithFavoriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lvHadithet;
      ListView lvHadithet = ViewBindings.findChildViewById(rootView, id);
      if (lvHadithet == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentHadithFavoriteBinding((RelativeLayout) rootView, lvHadithet);
    }
    // Only lvHadithet is looked up, so id here always equals R.id.lvHadithet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
