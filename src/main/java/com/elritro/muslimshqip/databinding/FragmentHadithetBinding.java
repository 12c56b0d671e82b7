/*
 * Wraps the fragment_hadithet layout: a FrameLayout root whose one required child is a ListView.
 * Both inflate overloads end in bind, which finds the list by ID and returns a holder with it, or
 * throws if the list is absent. The ID name lvHadithet is also used by other layouts, but each
 * lookup only searches this root.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class FragmentHadithetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView lvHadithet;

    /**
     * Private constructor: the only path in is bind, which guarantees lvHadithet is non-null.
     */
    private FragmentHadithetBinding(@NonNull FrameLayout rootView, @NonNull ListView lvHadithet) {
        this.rootView = rootView;
        this.lvHadithet = lvHadithet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHadithetBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHadithetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hadithet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHadithetBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.lvHadithet;
            ListView lvHadithet = ViewBindings.findChildViewById(rootView, id);
            if (lvHadithet == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new FragmentHadithetBinding((FrameLayout) rootView, lvHadithet);
        }
        // With one lookup, the reported name can only be that of lvHadithet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
