/*
 * Wraps the activity_takvimi view tree in one object with a typed final field for each view the
 * layout names, so callers reach every toggle, row, label, image and the progress indicator
 * without looking up IDs themselves. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up each ID in a fixed order and either returns the filled object or throws,
 * naming the first ID it could not find. Fields are set once, in the private constructor, and
 * never change afterwards.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elritro.muslimshqip.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * once built, every field is non-null.
 */
public final class ActivityTakvimiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the same root for
   * fragmentContainer, so both fields refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Toggles, rows and labels below are plain references into the tree; the binding never reads or
   * changes their state, callers do.
   */
  @NonNull
  public final ToggleButton alarmAkshami;

  @NonNull
  public final ToggleButton alarmDreka;

  @NonNull
  public final ToggleButton alarmIkindia;

  @NonNull
  public final ToggleButton alarmImsaku;

  @NonNull
  public final ToggleButton alarmJacia;

  @NonNull
  public final ToggleButton alarmSabahu;

  /**
   * Holds the root itself rather than a child found by ID, so any change made through it acts on
   * the whole tree's root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llAkshami;

  @NonNull
  public final LinearLayout llDreka;

  @NonNull
  public final LinearLayout llIkindia;

  @NonNull
  public final LinearLayout llImsaku;

  @NonNull
  public final LinearLayout llJacia;

  @NonNull
  public final LinearLayout llSabahu;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvAkshami;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDreka;

  @NonNull
  public final TextView tvHixhri;

  @NonNull
  public final TextView tvIkindia;

  @NonNull
  public final TextView tvImsaku;

  @NonNull
  public final TextView tvJacia;

  @NonNull
  public final TextView tvKohaEMbetur;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSabahu;

  @NonNull
  public final TextView txtFestat;

  @NonNull
  public final TextView txtSabahu;

  /**
   * Only bind calls this. The argument order matches the field order, and the parameter list and
   * the call in bind must change together when a view is added or removed.
   */
  private ActivityTakvimiBinding(@NonNull FrameLayout rootView, @NonNull ToggleButton alarmAkshami,
      @NonNull ToggleButton alarmDreka, @NonNull ToggleButton alarmIkindia,
      @NonNull ToggleButton alarmImsaku, @NonNull ToggleButton alarmJacia,
      @NonNull ToggleButton alarmSabahu, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageView, @NonNull ImageView imgInfo, @NonNull LinearLayout llAkshami,
      @NonNull LinearLayout llDreka, @NonNull LinearLayout llIkindia, @NonNull LinearLayout llImsaku,
      @NonNull LinearLayout llJacia, @NonNull LinearLayout llSabahu,
      @NonNull CircularProgressIndicator progress, @NonNull TextView tvAkshami,
      @NonNull TextView tvDate, @NonNull TextView tvDreka, @NonNull TextView tvHixhri,
      @NonNull TextView tvIkindia, @NonNull TextView tvImsaku, @NonNull TextView tvJacia,
      @NonNull TextView tvKohaEMbetur, @NonNull TextView tvLocation, @NonNull TextView tvSabahu,
      @NonNull TextView txtFestat, @NonNull TextView txtSabahu) {
    this.rootView = rootView;
    this.alarmAkshami = alarmAkshami;
    this.alarmDreka = alarmDreka;
    this.alarmIkindia = alarmIkindia;
    this.alarmImsaku = alarmImsaku;
    this.alarmJacia = alarmJacia;
    this.alarmSabahu = alarmSabahu;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.imgInfo = imgInfo;
    this.llAkshami = llAkshami;
    this.llDreka = llDreka;
    this.llIkindia = llIkindia;
    this.llImsaku = llImsaku;
    this.llJacia = llJacia;
    this.llSabahu = llSabahu;
    this.progress = progress;
    this.tvAkshami = tvAkshami;
    this.tvDate = tvDate;
    this.tvDreka = tvDreka;
    this.tvHixhri = tvHixhri;
    this.tvIkindia = tvIkindia;
    this.tvImsaku = tvImsaku;
    this.tvJacia = tvJacia;
    this.tvKohaEMbetur = tvKohaEMbetur;
    this.tvLocation = tvLocation;
    this.tvSabahu = tvSabahu;
    this.txtFestat = txtFestat;
    this.txtSabahu = txtSabahu;
  }

  /**
   * Returns the same view that bind received, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its XML layout params are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityTakvimiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakvimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below so that bind always
    // gets the inflated root, not the parent that inflate would otherwise return. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_takvimi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout with every listed ID somewhere among its
   * descendants; otherwise a ClassCastException or a NullPointerException follows.
   */
  @NonNull
  public static ActivityTakvimiBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labelled block. The return inside is reached only when
    // all views are found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.alarmAkshami;
      // findChildViewById searches the descendants of rootView and yields null when the ID is
      // absent; the check turns that null into the error after the block.
      ToggleButton alarmAkshami = ViewBindings.findChildViewById(rootView, id);
      if (alarmAkshami == null) {
        break missingId;
      }

      id = R.id.alarmDreka;
      ToggleButton alarmDreka = ViewBindings.findChildViewById(rootView, id);
      if (alarmDreka == null) {
        break missingId;
      }

      id = R.id.alarmIkindia;
      ToggleButton alarmIkindia = ViewBindings.findChildViewById(rootView, id);
      if (alarmIkindia == null) {
        break missingId;
      }

      id = R.id.alarmImsaku;
      ToggleButton alarmImsaku = ViewBindings.findChildViewById(rootView, id);
      if (alarmImsaku == null) {
        break missingId;
      }

      id = R.id.alarmJacia;
      ToggleButton alarmJacia = ViewBindings.findChildViewById(rootView, id);
      if (alarmJacia == null) {
        break missingId;
      }

      id = R.id.alarmSabahu;
      ToggleButton alarmSabahu = ViewBindings.findChildViewById(rootView, id);
      if (alarmSabahu == null) {
        break missingId;
      }

      // Takes the root with no ID lookup and no null check; a root that is not a FrameLayout fails
      // here with a ClassCastException before the later views are checked.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.llAkshami;
      LinearLayout llAkshami = ViewBindings.findChildViewById(rootView, id);
      if (llAkshami == null) {
        break missingId;
      }

      id = R.id.llDreka;
      LinearLayout llDreka = ViewBindings.findChildViewById(rootView, id);
      if (llDreka == null) {
        break missingId;
      }

      id = R.id.llIkindia;
      LinearLayout llIkindia = ViewBindings.findChildViewById(rootView, id);
      if (llIkindia == null) {
        break missingId;
      }

      id = R.id.llImsaku;
      LinearLayout llImsaku = ViewBindings.findChildViewById(rootView, id);
      if (llImsaku == null) {
        break missingId;
      }

      id = R.id.llJacia;
      LinearLayout llJacia = ViewBindings.findChildViewById(rootView, id);
      if (llJacia == null) {
        break missingId;
      }

      id = R.id.llSabahu;
      LinearLayout llSabahu = ViewBindings.findChildViewById(rootView, id);
      if (llSabahu == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this ID but of a different class fails only at this
      // assignment, with a ClassCastException.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      id = R.id.tvHixhri;
      TextView tvHixhri = ViewBindings.findChildViewById(rootView, id);
      if (tvHixhri == null) {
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

      id = R.id.tvKohaEMbetur;
      TextView tvKohaEMbetur = ViewBindings.findChildViewById(rootView, id);
      if (tvKohaEMbetur == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSabahu;
      TextView tvSabahu = ViewBindings.findChildViewById(rootView, id);
      if (tvSabahu == null) {
        break missingId;
      }

      id = R.id.txtFestat;
      TextView txtFestat = ViewBindings.findChildViewById(rootView, id);
      if (txtFestat == null) {
        break missingId;
      }

      id = R.id.txtSabahu;
      TextView txtSabahu = ViewBindings.findChildViewById(rootView, id);
      if (txtSabahu == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is passed twice, once as rootView and once
      // as fragmentContainer.
      return new ActivityTakvimiBinding((FrameLayout) rootView, alarmAkshami, alarmDreka,
          alarmIkindia, alarmImsaku, alarmJacia, alarmSabahu, fragmentContainer, imageView, imgInfo,
          llAkshami, llDreka, llIkindia, llImsaku, llJacia, llSabahu, progress, tvAkshami, tvDate,
          tvDreka, tvHixhri, tvIkindia, tvImsaku, tvJacia, tvKohaEMbetur, tvLocation, tvSabahu,
          txtFestat, txtSabahu);
    }
    // Turns the failing integer ID back into its full resource name for the message. For example,
    // if only imgInfo is absent, every earlier lookup passes, the break fires with id still set to
    // R.id.imgInfo, and the message names imgInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated type, so callers
    // that want to handle it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
