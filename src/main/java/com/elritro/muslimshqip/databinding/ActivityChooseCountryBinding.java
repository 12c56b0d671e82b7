/*
 * Binds the choose-country layout: a list of countries and a search view inside a FrameLayout
 * root. inflate inflates R.layout.activity_choose_country, adds it to the parent when asked, and
 * hands it to bind. bind looks up the two children and throws a NullPointerException naming the
 * first missing id.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class ActivityChooseCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, because bind uses the root itself as this container.
   */
  @NonNull
  public final FrameLayout chooseCountryContainer;

  @NonNull
  public final ListView lvCountries;

  @NonNull
  public final SearchView search;

  private ActivityChooseCountryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chooseCountryContainer, @NonNull ListView lvCountries,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.chooseCountryContainer = chooseCountryContainer;
    this.lvCountries = lvCountries;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    FrameLayout chooseCountryContainer = (FrameLayout) rootView;

    int id;
    // The lookups run in order, lvCountries then search. The first null leaves the block with id
    // still set, for the error message.
    missingId: {
      id = R.id.lvCountries;
      ListView lvCountries = ViewBindings.findChildViewById(rootView, id);
      if (lvCountries == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityChooseCountryBinding((FrameLayout) rootView, chooseCountryContainer,
          lvCountries, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
