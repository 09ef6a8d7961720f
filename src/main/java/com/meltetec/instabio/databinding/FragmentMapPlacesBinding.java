/*
 * Binds the fragment_map_places layout, whose root is a NestedScrollView holding an add-location
 * button and a RecyclerView. bind looks up those two children by ID and throws on the first
 * missing one. The root is stored twice: privately as rootView_, which getRoot returns, and
 * publicly as rootView. Both refer to the same scroll view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentMapPlacesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView_;

    @NonNull
    public final MaterialButton btnAddLocation;

    /**
     * Not a separate child: bind fills it with the root cast to NestedScrollView, so it is the
     * same object as the private rootView_ field.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvAddresses;

    private FragmentMapPlacesBinding(@NonNull NestedScrollView rootView_,
            @NonNull MaterialButton btnAddLocation, @NonNull NestedScrollView rootView,
            @NonNull RecyclerView rvAddresses) {
        this.rootView_ = rootView_;
        this.btnAddLocation = btnAddLocation;
        this.rootView = rootView;
        this.rvAddresses = rvAddresses;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentMapPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapPlacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_places, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapPlacesBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_add_location, then rv_addresses; id keeps the failing ID after a
        // break, for the message below.
        missingId: {
            id = R.id.btn_add_location;
            MaterialButton btnAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLocation == null) {
                break missingId;
            }

            // Cast before rv_addresses is checked, so a root of the wrong type fails here with
            // ClassCastException even if rv_addresses is also missing.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.rv_addresses;
            RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rvAddresses == null) {
                break missingId;
            }

            return new FragmentMapPlacesBinding((NestedScrollView) rootView, btnAddLocation,
                    scrollView, rvAddresses);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
