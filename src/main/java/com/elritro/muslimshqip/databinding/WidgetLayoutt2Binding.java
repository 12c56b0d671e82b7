/*
 * Binds the widget_layoutt2 layout: a LinearLayout root, also exposed as the public field layout,
 * and three TextViews wigiTextL1 to wigiTextL3. inflate builds the tree and passes its root to
 * bind. bind casts the root, looks up the three children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class WidgetLayoutt2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot() and layout return one view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView wigiTextL1;

    @NonNull
    public final TextView wigiTextL2;

    @NonNull
    public final TextView wigiTextL3;

    private WidgetLayoutt2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull TextView wigiTextL1, @NonNull TextView wigiTextL2,
            @NonNull TextView wigiTextL3) {
        this.rootView = rootView;
        this.layout = layout;
        this.wigiTextL1 = wigiTextL1;
        this.wigiTextL2 = wigiTextL2;
        this.wigiTextL3 = wigiTextL3;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLayoutt2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLayoutt2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root rather than parent; parent, if non-null, only lends
        // layout params.
        View root = inflater.inflate(R.layout.widget_layoutt2, parent, false);
        // Attaching with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLayoutt2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        LinearLayout layout = (LinearLayout) rootView;

        // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing child is reported.
        int id;
        // If wigiTextL1 resolves and wigiTextL2 does not, id is left at wigiTextL2's id for the
        // message and wigiTextL3 is never searched.
        missingId: {
            id = R.id.wigiTextL1;
            TextView wigiTextL1 = ViewBindings.findChildViewById(rootView, id);
            if (wigiTextL1 == null) {
                break missingId;
            }

            id = R.id.wigiTextL2;
            TextView wigiTextL2 = ViewBindings.findChildViewById(rootView, id);
            if (wigiTextL2 == null) {
                break missingId;
            }

            id = R.id.wigiTextL3;
            TextView wigiTextL3 = ViewBindings.findChildViewById(rootView, id);
            if (wigiTextL3 == null) {
                break missingId;
            }

            // Both the first and second arguments are the root view, cast twice.
            return new WidgetLayoutt2Binding((LinearLayout) rootView, layout, wigiTextL1, wigiTextL2,
                    wigiTextL3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
