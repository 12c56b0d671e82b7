/*
 * Exposes the rvKeshillat RecyclerView of activity_ramazani as a final field and offers the usual
 * inflate and bind factories, each of which goes through the data-binding runtime for that layout
 * id.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.muslimshqip.R;

/**
 * Data-binding base for activity_ramazani: the list of Ramadan tips. No variables are declared.
 */
public abstract class ActivityRamazaniBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKeshillat;

  /**
   * Receives the RecyclerView already found by the Impl subclass; the field never changes
   * afterwards.
   */
  protected ActivityRamazaniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKeshillat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKeshillat = rvKeshillat;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRamazaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants let a caller pass its own binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRamazaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRamazaniBinding>inflateInternal(inflater, R.layout.activity_ramazani, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, for use with setContentView.
   */
  @NonNull
  public static ActivityRamazaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRamazaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRamazaniBinding>inflateInternal(inflater, R.layout.activity_ramazani, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_ramazani.
   */
  public static ActivityRamazaniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRamazaniBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRamazaniBinding)bind(component, view, R.layout.activity_ramazani);
  }
}
