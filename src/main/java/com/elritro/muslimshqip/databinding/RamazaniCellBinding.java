/*
 * Declares the data-binding type for the ramazani_cell layout and exposes its CardView, two
 * TextViews and share ImageView as final fields. It is abstract. The concrete instance comes from
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind, which both receive the
 * layout id. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart, so every path goes through one of those two library
 * calls.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.R;

public abstract class RamazaniCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass in this
   * package passes 0.
   */
  protected RamazaniCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, CardView cardView, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static RamazaniCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers only choose the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * @deprecated Use the inflate method without the component parameter.
   */
  @Deprecated
  @NonNull
  public static RamazaniCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library builds for
    // that root.
    return ViewDataBinding.<RamazaniCellBinding>inflateInternal(inflater, R.layout.ramazani_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RamazaniCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * @deprecated Use the inflate method without the component parameter.
   */
  @Deprecated
  @NonNull
  public static RamazaniCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag mean the inflated view has no parent layout params and is not
    // attached.
    return ViewDataBinding.<RamazaniCellBinding>inflateInternal(inflater, R.layout.ramazani_cell, null, false, component);
  }

  @NonNull
  public static RamazaniCellBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * @deprecated Use the bind method without the component parameter.
   */
  @Deprecated
  @NonNull
  public static RamazaniCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast narrows
    // the returned ViewDataBinding to this type.
    return (RamazaniCellBinding)bind(component, view, R.layout.ramazani_cell);
  }
}
