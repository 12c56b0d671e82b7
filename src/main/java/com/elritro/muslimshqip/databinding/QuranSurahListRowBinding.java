/*
 * Binds the quran_surah_list_row layout, a LinearLayout root, to two TextViews, nrAjetet and
 * surahName. inflate creates the row and passes it to bind. bind resolves both ids in order and
 * returns the binding, or throws NullPointerException naming the first id not found.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class QuranSurahListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nrAjetet;

  @NonNull
  public final TextView surahName;

  private QuranSurahListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView nrAjetet,
      @NonNull TextView surahName) {
    this.rootView = rootView;
    this.nrAjetet = nrAjetet;
    this.surahName = surahName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranSurahListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranSurahListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attaching is handled below.
    View root = inflater.inflate(R.layout.quran_surah_list_row, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranSurahListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nrAjetet is looked up before surahName, so it is the one reported when both are absent.
      id = R.id.nrAjetet;
      TextView nrAjetet = ViewBindings.findChildViewById(rootView, id);
      if (nrAjetet == null) {
        break missingId;
      }

      id = R.id.surahName;
      TextView surahName = ViewBindings.findChildViewById(rootView, id);
      if (surahName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QuranSurahListRowBinding((LinearLayout) rootView, nrAjetet, surahName);
    }
    // Converts the failed id to package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
