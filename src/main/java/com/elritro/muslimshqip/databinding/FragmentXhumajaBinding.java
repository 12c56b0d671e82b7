/*
 * Binds the fragment_xhumaja layout, whose root is a FrameLayout with no child views referenced by
 * id, so the object holds only the root. bind needs no lookups: it checks for null and casts.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritro.muslimshqip.R;

public final class FragmentXhumajaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentXhumajaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXhumajaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXhumajaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xhumaja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXhumajaBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; any non-null view that is not
    // a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentXhumajaBinding((FrameLayout) rootView);
  }
}
