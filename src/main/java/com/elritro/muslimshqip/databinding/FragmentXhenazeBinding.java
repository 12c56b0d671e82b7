/*
 * Binds the fragment_xhenaze layout, a LinearLayout root with one ToggleButton and two TextViews,
 * to public final fields. inflate builds the view tree and hands it to bind, which looks up the
 * three ids in order. bind either builds the object with all of them or throws, naming the first
 * one missing.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class FragmentXhenazeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton playElFatiha1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentXhenazeBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton playElFatiha1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.playElFatiha1 = playElFatiha1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXhenazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXhenazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the layout root; when attachToParent is
    // true the root is added afterwards, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_xhenaze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXhenazeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // The order here is playElFatiha1, textView2, textView3; for example, with only textView3
    // absent, the first two lookups succeed and id ends as R.id.textView3.
    missingId: {
      id = R.id.playElFatiha1;
      ToggleButton playElFatiha1 = ViewBindings.findChildViewById(rootView, id);
      if (playElFatiha1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentXhenazeBinding((LinearLayout) rootView, playElFatiha1, textView2,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
