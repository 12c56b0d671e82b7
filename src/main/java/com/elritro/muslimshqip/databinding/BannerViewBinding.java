/*
 * Inflates the banner_view layout or wraps an existing view in its binding. Each public entry
 * point leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.banner_view. The non-deprecated overloads fill in the default component from
 * DataBindingUtil.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.R;

/**
 * Data-binding base for banner_view, the ad banner slot included as "banner" by activity_ablution
 * and activity_youtube. The layout has no ids and no variables, so the binding holds only its
 * root.
 */
public abstract class BannerViewBinding extends ViewDataBinding {

  protected BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout params and is left
    // unattached.
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, null, false, component);
  }

  public static BannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding mapper pick the binding class that matches the view's
    // root tag.
    return (BannerViewBinding)bind(component, view, R.layout.banner_view);
  }
}
