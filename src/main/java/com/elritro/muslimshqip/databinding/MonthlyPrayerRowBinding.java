/*
 * Binds the monthly_prayer_row layout, a LinearLayout root with eight TextViews under it, to typed
 * fields so callers can fill each cell without repeated lookups. Both inflate overloads end in
 * bind, which looks up every child by id and builds an instance only once all eight are found. The
 * fields are final and set once in the private constructor, so a binding refers to the same views
 * for its whole lifetime.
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

public final class MonthlyPrayerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAkshami;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDreka;

  @NonNull
  public final TextView tvIkindia;

  @NonNull
  public final TextView tvImsaku;

  @NonNull
  public final TextView tvJacia;

  @NonNull
  public final TextView tvLindjaDiellit;

  @NonNull
  public final TextView tvSabahu;

  private MonthlyPrayerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAkshami,
      @NonNull TextView tvDate, @NonNull TextView tvDreka, @NonNull TextView tvIkindia,
      @NonNull TextView tvImsaku, @NonNull TextView tvJacia, @NonNull TextView tvLindjaDiellit,
      @NonNull TextView tvSabahu) {
    this.rootView = rootView;
    this.tvAkshami = tvAkshami;
    this.tvDate = tvDate;
    this.tvDreka = tvDreka;
    this.tvIkindia = tvIkindia;
    this.tvImsaku = tvImsaku;
    this.tvJacia = tvJacia;
    this.tvLindjaDiellit = tvLindjaDiellit;
    this.tvSabahu = tvSabahu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view a caller adds to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static MonthlyPrayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyPrayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching is done by addView below, so bind sees the same unattached root either way.
    View root = inflater.inflate(R.layout.monthly_prayer_row, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyPrayerRowBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found, and the message below can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if tvDate and
      // tvJacia are both absent, only tvDate is reported.
      id = R.id.tvAkshami;
      TextView tvAkshami = ViewBindings.findChildViewById(rootView, id);
      if (tvAkshami == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDreka;
      TextView tvDreka = ViewBindings.findChildViewById(rootView, id);
      if (tvDreka == null) {
        break missingId;
      }

      id = R.id.tvIkindia;
      TextView tvIkindia = ViewBindings.findChildViewById(rootView, id);
      if (tvIkindia == null) {
        break missingId;
      }

      id = R.id.tvImsaku;
      TextView tvImsaku = ViewBindings.findChildViewById(rootView, id);
      if (tvImsaku == null) {
        break missingId;
      }

      id = R.id.tvJacia;
      TextView tvJacia = ViewBindings.findChildViewById(rootView, id);
      if (tvJacia == null) {
        break missingId;
      }

      id = R.id.tvLindjaDiellit;
      TextView tvLindjaDiellit = ViewBindings.findChildViewById(rootView, id);
      if (tvLindjaDiellit == null) {
        break missingId;
      }

      id = R.id.tvSabahu;
      TextView tvSabahu = ViewBindings.findChildViewById(rootView, id);
      if (tvSabahu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example when bind is
      // handed a view from another layout.
      return new MonthlyPrayerRowBinding((LinearLayout) rootView, tvAkshami, tvDate, tvDreka,
          tvIkindia, tvImsaku, tvJacia, tvLindjaDiellit, tvSabahu);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/name, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
