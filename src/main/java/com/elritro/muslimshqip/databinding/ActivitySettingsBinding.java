/*
 * Holds typed, final references to the share button, the about, language and privacy-policy rows
 * and the version text of activity_settings, and provides the static inflate and bind factories
 * that create it through the data-binding runtime.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elritro.muslimshqip.R;

/**
 * Data-binding base for activity_settings: the clickable rows (language, about, privacy policy),
 * the version text and the share button. No variables are declared.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final TextView txtVersion;

  /**
   * The Impl subclass passes the views in this parameter order, fabShare through txtVersion,
   * matching the field order; swapping two LinearLayout arguments would still compile but wire the
   * wrong rows.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabShare, LinearLayout llAbout, LinearLayout llLanguage,
      LinearLayout llPrivacyPolicy, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabShare = fabShare;
    this.llAbout = llAbout;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.txtVersion = txtVersion;
  }

  /**
   * Uses the default binding component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads with an explicit component; the others delegate to them.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, for an activity that then calls setContentView on the root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds to a view that is already the inflated root of activity_settings.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
