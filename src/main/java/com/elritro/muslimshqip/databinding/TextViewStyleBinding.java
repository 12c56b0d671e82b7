/*
 * Binds the text_view_style layout to its LinearLayout root and the single TextView textViewStyle;
 * inflate creates the tree and bind locates the child or throws.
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

public final class TextViewStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewStyle;

    private TextViewStyleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewStyle) {
        this.rootView = rootView;
        this.textViewStyle = textViewStyle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, not parent, so bind gets the right view.
        View root = inflater.inflate(R.layout.text_view_style, parent, false);
        // A true flag requires a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewStyleBinding bind(@NonNull View rootView) {
        // With one child there is no labeled block: a failed lookup throws at once with the
        // resource name of textViewStyle.
        TextView textViewStyle = ViewBindings.findChildViewById(rootView, R.id.textViewStyle);
        if (textViewStyle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.textViewStyle)));
        }

        // The root is cast unchecked to LinearLayout, so any other root type throws
        // ClassCastException here.
        return new TextViewStyleBinding(((LinearLayout) rootView), textViewStyle);
    }
}
