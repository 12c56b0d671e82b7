/*
 * Declares the data-binding holder for fragment_language_chooser, exposing three TextViews, while
 * a concrete subclass supplies the binding logic. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's ID. The overloads without a
 * component argument use DataBindingUtil's default component, while the deprecated ones let the
 * caller pass one.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.R;

public abstract class FragmentLanguageChooserBinding extends ViewDataBinding {
  @NonNull
  public final TextView albanian;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView txtNoHadiths;

  /**
   * Protected: built by the concrete subclass, which passes the views it found and its count of
   * observed fields on to ViewDataBinding.
   */
  protected FragmentLanguageChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albanian, TextView english, TextView txtNoHadiths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albanian = albanian;
    this.english = english;
    this.txtNoHadiths = txtNoHadiths;
  }

  @NonNull
  public static FragmentLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so only one overload calls inflateInternal with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageChooserBinding>inflateInternal(inflater, R.layout.fragment_language_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the result's root is detached.
    return ViewDataBinding.<FragmentLanguageChooserBinding>inflateInternal(inflater, R.layout.fragment_language_chooser, null, false, component);
  }

  public static FragmentLanguageChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general ViewDataBinding, and the cast narrows it to this type for
    // the layout ID given.
    return (FragmentLanguageChooserBinding)bind(component, view, R.layout.fragment_language_chooser);
  }
}
