/*
 * Binds the search_quran_fragment layout, whose root is a RelativeLayout holding an
 * ExpandableListView, a SearchView and a TextView, all kept in final fields. inflate creates the
 * view tree and passes its root to bind. bind looks up the three children in turn and throws a
 * NullPointerException naming the first missing one.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class SearchQuranFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExpandableListView expListView;

    @NonNull
    public final SearchView search;

    @NonNull
    public final TextView searchResults;

    private SearchQuranFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ExpandableListView expListView, @NonNull SearchView search,
            @NonNull TextView searchResults) {
        this.rootView = rootView;
        this.expListView = expListView;
        this.search = search;
        this.searchResults = searchResults;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchQuranFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchQuranFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, serves only for layout params; false makes the call return the
        // new root, not parent.
        View root = inflater.inflate(R.layout.search_quran_fragment, parent, false);
        // A true flag with a null parent throws from addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchQuranFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // After any break, id still holds the failed lookup, e.g. search's id when expListView
        // exists but search does not; searchResults is then never checked.
        missingId: {
            id = R.id.expListView;
            ExpandableListView expListView = ViewBindings.findChildViewById(rootView, id);
            if (expListView == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchResults;
            TextView searchResults = ViewBindings.findChildViewById(rootView, id);
            if (searchResults == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this cast expects a RelativeLayout root and
            // throws ClassCastException for any other type.
            return new SearchQuranFragmentBinding((RelativeLayout) rootView, expListView, search,
                    searchResults);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
