/*
 * Binds the share_layout layout to its LinearLayout root and six children: three ImageViews and
 * three LinearLayouts, paired by the names Copy, Favorite and Share. inflate builds the tree and
 * hands its root to bind, and bind can also wrap a root inflated elsewhere. Lookups run in field
 * order, and the first id not found ends the search with a NullPointerException that names it, so
 * a partly filled binding is never returned.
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

public final class ShareLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivShare;

    /**
     * The ll fields are separate LinearLayout children looked up by their own ids; they are not
     * the root, which stays private behind getRoot.
     */
    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llShare;

    private ShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
            @NonNull ImageView ivFavorite, @NonNull ImageView ivShare,
            @NonNull LinearLayout llCopy, @NonNull LinearLayout llFavorite,
            @NonNull LinearLayout llShare) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ivFavorite = ivFavorite;
        this.ivShare = ivShare;
        this.llCopy = llCopy;
        this.llFavorite = llFavorite;
        this.llShare = llShare;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the new root itself, and parent, if any, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.share_layout, parent, false);
        // Attaching needs a non-null parent; true with null throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Image views are checked before layouts, so if ivShare and llCopy are both absent the
        // message names ivShare, the first failure in order.
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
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

            id = R.id.llFavorite;
            LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llFavorite == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new ShareLayoutBinding((LinearLayout) rootView, ivCopy, ivFavorite, ivShare,
                    llCopy, llFavorite, llShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
