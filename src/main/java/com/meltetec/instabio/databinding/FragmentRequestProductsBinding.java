/*
 * Binds layout fragment_request_products, whose root is a PageRefreshLayout holding a RecyclerView
 * with id rv_requests. The root is exposed twice, as getRoot and as refreshLayout, and only the
 * RecyclerView needs a lookup.
 */
package com.meltetec.instabio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.meltetec.instabio.R;

/**
 * Instances come only from bind; the private constructor just stores references.
 */
@SuppressLint("NonConstantResourceId")
public final class FragmentRequestProductsBinding implements ViewBinding {

    @NonNull
    private final PageRefreshLayout rootView;

    /**
     * Same object as rootView; bind passes one reference to both parameters.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvRequests;

    private FragmentRequestProductsBinding(@NonNull PageRefreshLayout rootView,
                                          @NonNull PageRefreshLayout refreshLayout,
                                          @NonNull RecyclerView rvRequests) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvRequests = rvRequests;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_request_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRequestProductsBinding bind(@NonNull View rootView) {
        // A root of another type fails here with ClassCastException before the child lookup runs.
        PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

        RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, R.id.rv_requests);
        // With only one lookup, the missing id is known without a tracking variable, so the
        // message is built straight from R.id.rv_requests.
        if (rvRequests == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.rv_requests));
        }

        return new FragmentRequestProductsBinding(refreshLayout, refreshLayout, rvRequests);
    }
}
