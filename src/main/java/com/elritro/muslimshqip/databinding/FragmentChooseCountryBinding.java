/*
 * Wraps the fragment_choose_country layout: a FrameLayout root holding a ListView and a
 * SearchView, and both are required. Callers either inflate the layout through one of the two
 * inflate overloads, which end in bind, or call bind on a view they already have. bind looks up
 * each child by ID and either returns a holder with all references set or throws. The holder keeps
 * no state beyond these view references.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class FragmentChooseCountryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView lvChooseCountryOrCity;

    @NonNull
    public final SearchView search;

    /**
     * Private, so every instance comes out of bind, after each child has been found non-null.
     */
    private FragmentChooseCountryBinding(@NonNull FrameLayout rootView,
                                         @NonNull ListView lvChooseCountryOrCity, @NonNull SearchView search) {
        this.rootView = rootView;
        this.lvChooseCountryOrCity = lvChooseCountryOrCity;
        this.search = search;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false defers
        // attaching. When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.fragment_choose_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseCountryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.lvChooseCountryOrCity;
            ListView lvChooseCountryOrCity = ViewBindings.findChildViewById(rootView, id);
            if (lvChooseCountryOrCity == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type raises
            // ClassCastException here.
            return new FragmentChooseCountryBinding((FrameLayout) rootView, lvChooseCountryOrCity,
                    search);
        }
        // Example: if the list is found but the search view is not, id still holds R.id.search, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
