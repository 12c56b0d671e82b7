/*
 * Binds the widget_initial layout, whose only bound view is its LinearLayout root; no child ids
 * are looked up, so bind never fails on a missing view.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritro.muslimshqip.R;

public final class WidgetInitialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    private WidgetInitialBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetInitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetInitialBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and yield a binding holding null; this check
        // throws instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // layout and rootView end up as the same object, the root, which must be a LinearLayout or
        // the cast throws.
        LinearLayout layout = ((LinearLayout) rootView);

        return new WidgetInitialBinding(((LinearLayout) rootView), layout);
    }
}
