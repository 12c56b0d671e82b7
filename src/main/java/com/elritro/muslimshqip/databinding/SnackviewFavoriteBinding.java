/*
 * Binds the snackview_favorite layout: a LinearLayout root with ImageViews and LinearLayouts for
 * Copy, Delete and Share, each held in a final field. Both inflate overloads end in bind, which
 * can also wrap a root created elsewhere. bind resolves the six ids in a fixed order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id absent
 * from the tree.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class SnackviewFavoriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llShare;

    private SnackviewFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
            @NonNull ImageView ivDelete, @NonNull ImageView ivShare, @NonNull LinearLayout llCopy,
            @NonNull LinearLayout llDelete, @NonNull LinearLayout llShare) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ivDelete = ivDelete;
        this.ivShare = ivShare;
        this.llCopy = llCopy;
        this.llDelete = llDelete;
        this.llShare = llShare;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackviewFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root carries no params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackviewFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The return value is the inflated root because attachToRoot is false; a given parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.snackview_favorite, parent, false);
        // When attaching, the caller must pass a parent; a null one throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackviewFavoriteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Example: if ivCopy is found and ivDelete is not, id stays at ivDelete's id after the
        // break, and the remaining four ids are never searched.
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llCopy;
            LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
            if (llCopy == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            // The unchecked cast to LinearLayout fails with ClassCastException for any other root
            // type, after all lookups have already passed.
            return new SnackviewFavoriteBinding((LinearLayout) rootView, ivCopy, ivDelete, ivShare,
                    llCopy, llDelete, llShare);
        }
        // The message gives the resource name of the failed id rather than its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
