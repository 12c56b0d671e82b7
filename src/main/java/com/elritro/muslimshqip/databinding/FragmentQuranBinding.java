/*
 * Wraps the fragment_quran layout, a RelativeLayout root with one required ListView, lvSurahList.
 * Both inflate overloads build the tree and call bind, which finds the list by ID and returns a
 * holder that keeps the root and the list.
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

public final class FragmentQuranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvSurahList;

  /**
   * Private: only bind creates instances, after its lookup succeeds.
   */
  private FragmentQuranBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvSurahList) {
    this.rootView = rootView;
    this.lvSurahList = lvSurahList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching below needs a non-null parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lvSurahList;
      ListView lvSurahList = ViewBindings.findChildViewById(rootView, id);
      if (lvSurahList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentQuranBinding((RelativeLayout) rootView, lvSurahList);
    }
    // Only lvSurahList is searched, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
