/*
 * Binds the kurani_pager layout, whose root is a CoordinatorLayout containing a RelativeLayout, a
 * TabLayout, a Toolbar, an AppBarLayout and a ViewPager. inflate creates the tree and calls bind,
 * which looks up those five children by id in order and throws, naming the first absent one. The
 * sixth field, viewpagerContainer, is not looked up: it is the root itself, so it and getRoot
 * refer to one object.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elritro.muslimshqip.R;

public final class KuraniPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final CoordinatorLayout viewpagerContainer;

  /**
   * Receives the root twice, once as rootView and once as viewpagerContainer; bind passes the same
   * object for both.
   */
  private KuraniPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout rlTopBar,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull AppBarLayout topBar,
      @NonNull ViewPager viewpager, @NonNull CoordinatorLayout viewpagerContainer) {
    this.rootView = rootView;
    this.rlTopBar = rlTopBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.viewpager = viewpager;
    this.viewpagerContainer = viewpagerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KuraniPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KuraniPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that bind casts the layout's root rather than parent;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.kurani_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KuraniPagerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up with findChildViewById, since that
      // helper searches the root's descendants and would not match an id on the root itself; the
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout viewpagerContainer = (CoordinatorLayout) rootView;

      return new KuraniPagerBinding((CoordinatorLayout) rootView, rlTopBar, tabs, toolbar, topBar,
          viewpager, viewpagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
