/*
 * Gives typed access to the rate_dialog layout: its LinearLayout root plus the TextViews tvMbyll
 * and tvVazhdo, held in final fields. Both inflate overloads end in bind, which looks up the two
 * children in order. It either builds the binding or throws a NullPointerException naming the
 * first id it could not find, so a layout that lost one of these views fails on first use.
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

public final class RateDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMbyll;

    @NonNull
    public final TextView tvVazhdo;

    private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMbyll,
            @NonNull TextView tvVazhdo) {
        this.rootView = rootView;
        this.tvMbyll = tvMbyll;
        this.tvVazhdo = tvVazhdo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: with false it returns the new view itself,
        // which bind needs as the root, while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return; e.g. with tvMbyll present but tvVazhdo absent, id is left at
        // tvVazhdo's id and the message names it.
        missingId: {
            id = R.id.tvMbyll;
            TextView tvMbyll = ViewBindings.findChildViewById(rootView, id);
            if (tvMbyll == null) {
                break missingId;
            }

            id = R.id.tvVazhdo;
            TextView tvVazhdo = ViewBindings.findChildViewById(rootView, id);
            if (tvVazhdo == null) {
                break missingId;
            }

            return new RateDialogBinding((LinearLayout) rootView, tvMbyll, tvVazhdo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
