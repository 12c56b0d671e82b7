/*
 * Gives typed access to the ablution screen's views: the scroll view, the included banner's own
 * binding, and one image. Every inflate variant ends in inflateInternal with
 * R.layout.activity_ablution; the variants without a component pass DataBindingUtil's default one.
 * bind attaches to a view that is already inflated. ActivityAblutionBindingImpl supplies the
 * constructor's arguments.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.R;

public abstract class ActivityAblutionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView activityAblution;

  @NonNull
  public final BannerViewBinding banner;

  @NonNull
  public final ImageView img1;

  /**
   * The three views are final fields, set once here from the values passed in by the subclass.
   */
  protected ActivityAblutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView activityAblution, BannerViewBinding banner, ImageView img1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAblution = activityAblution;
    this.banner = banner;
    this.img1 = img1;
  }

  @NonNull
  public static ActivityAblutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAblutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAblutionBinding>inflateInternal(inflater, R.layout.activity_ablution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static ActivityAblutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAblutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAblutionBinding>inflateInternal(inflater, R.layout.activity_ablution, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_ablution layout.
   */
  public static ActivityAblutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAblutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAblutionBinding)bind(component, view, R.layout.activity_ablution);
  }
}
