/*
 * Binds layout fragment_region, whose root is itself the RecyclerView, so no child lookup is
 * needed and the binding exposes that one view both as root and as rvRegions.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class FragmentRegionBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvRegions;

    private FragmentRegionBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvRegions) {
        this.rootView = rootView;
        this.rvRegions = rvRegions;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_region, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRegionBinding bind(@NonNull View rootView) {
        // Explicit null check despite the annotation, so a null argument fails with the message
        // "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; a root of another type fails here with ClassCastException.
        RecyclerView rvRegions = (RecyclerView) rootView;

        return new FragmentRegionBinding((RecyclerView) rootView, rvRegions);
    }
}
