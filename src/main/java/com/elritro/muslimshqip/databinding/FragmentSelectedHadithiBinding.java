/*
 * Wraps the fragment_selected_hadithi layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout, a ListView and a TextView, all required. The inflate overloads create the tree
 * and call bind. bind looks each child up by ID in the order back, bar, lvHadithet, tvHadithi, and
 * returns a holder with all four or throws at the first one missing.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class FragmentSelectedHadithiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ListView lvHadithet;

    @NonNull
    public final TextView tvHadithi;

    /**
     * Views arrive in bind's lookup order, and the constructor stores them without checks.
     */
    private FragmentSelectedHadithiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                           @NonNull RelativeLayout bar,
                                           @NonNull ListView lvHadithet, @NonNull TextView tvHadithi) {
        this.rootView = rootView;
        this.back = back;
        this.bar = bar;
        this.lvHadithet = lvHadithet;
        this.tvHadithi = tvHadithi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectedHadithiBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller adds to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectedHadithiBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params. The manual attach below requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_selected_hadithi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectedHadithiBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // back is checked first, so it is reported before any later missing view.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // bar is looked up from the root like the others, so the search does not depend on
            // where back sits in the tree.
            id = R.id.bar;
            RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.lvHadithet;
            ListView lvHadithet = ViewBindings.findChildViewById(rootView, id);
            if (lvHadithet == null) {
                break missingId;
            }

            id = R.id.tvHadithi;
            TextView tvHadithi = ViewBindings.findChildViewById(rootView, id);
            if (tvHadithi == null) {
                break missingId;
            }

            // Reached only with all four views found. The cast requires a LinearLayout root.
            return new FragmentSelectedHadithiBinding((LinearLayout) rootView, back, bar, lvHadithet,
                    tvHadithi);
        }
        // Example: if back and bar exist but lvHadithet does not, id still holds R.id.lvHadithet
        // and tvHadithi is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
