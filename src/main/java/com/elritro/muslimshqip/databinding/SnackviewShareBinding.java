/*
 * Binds the snackview_share layout, exposing a LinearLayout root and eight children: an ImageView
 * and a LinearLayout for each of Copy, EndReading, Favorite and Share. The inflate overloads
 * create the tree and pass the root to bind, which may also be handed an existing root. bind
 * resolves the eight ids in declaration order and stops at the first absent one to throw a
 * NullPointerException that names it. Otherwise it builds the binding from all eight views.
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

public final class SnackviewShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivEndReading;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final LinearLayout llEndReading;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llShare;

    private SnackviewShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
            @NonNull ImageView ivEndReading, @NonNull ImageView ivFavorite,
            @NonNull ImageView ivShare, @NonNull LinearLayout llCopy,
            @NonNull LinearLayout llEndReading, @NonNull LinearLayout llFavorite,
            @NonNull LinearLayout llShare) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ivEndReading = ivEndReading;
        this.ivFavorite = ivFavorite;
        this.ivShare = ivShare;
        this.llCopy = llCopy;
        this.llEndReading = llEndReading;
        this.llFavorite = llFavorite;
        this.llShare = llShare;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackviewShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the new root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackviewShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the new root rather than parent, which
        // bind requires.
        View root = inflater.inflate(R.layout.snackview_share, parent, false);
        // parent must be non-null whenever attaching, or addView is invoked on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackviewShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With ivCopy present and ivEndReading missing, the break leaves id at ivEndReading's id,
        // so the exception reports it and the other six lookups are skipped.
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivEndReading;
            ImageView ivEndReading = ViewBindings.findChildViewById(rootView, id);
            if (ivEndReading == null) {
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

            id = R.id.llEndReading;
            LinearLayout llEndReading = ViewBindings.findChildViewById(rootView, id);
            if (llEndReading == null) {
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

            // Only reached once all eight views resolved; the root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new SnackviewShareBinding((LinearLayout) rootView, ivCopy, ivEndReading,
                    ivFavorite, ivShare, llCopy, llEndReading, llFavorite, llShare);
        }
        // Runs only after a break, because the success path returns from inside the labeled block,
        // and converts id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
