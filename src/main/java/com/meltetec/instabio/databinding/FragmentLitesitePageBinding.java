/*
 * Binds the fragment_litesite_page layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. bind takes the refresh layout from the root itself and looks up only rv_pages.
 * With a single lookup, the error is thrown directly without a labeled block. The rootView and
 * refreshLayout fields point to the same object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLitesitePageBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPages;

    private FragmentLitesitePageBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPages) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvPages = rvPages;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLitesitePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLitesitePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the refresh layout that
        // bind casts.
        View root = inflater.inflate(R.layout.fragment_litesite_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLitesitePageBinding bind(@NonNull View rootView) {
        // Cast first: a root of any other type fails here with ClassCastException before the
        // RecyclerView lookup runs.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        int id = R.id.rv_pages;
        RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
        if (rvPages == null) {
            // Thrown only when rv_pages is absent; the message carries its full resource name,
            // read from the root's resources.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentLitesitePageBinding((SmartRefreshLayout) rootView, refreshLayout,
                rvPages);
    }
}
