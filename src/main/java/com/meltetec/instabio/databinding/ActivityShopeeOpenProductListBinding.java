/*
 * Binds the activity_shopee_open_product_list layout: inflate builds it and bind resolves four
 * required children by id, then stores them with the CoordinatorLayout root. The children are an
 * import button, a PageRefreshLayout, the products RecyclerView and the toolbar. The first missing
 * id ends the search with a NullPointerException naming it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityShopeeOpenProductListBinding implements ViewBinding {
    /**
     * Returned from getRoot(); the only view here not looked up by id.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnImport;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityShopeeOpenProductListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnImport, @NonNull PageRefreshLayout refreshLayout,
            @NonNull RecyclerView rvProducts, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnImport = btnImport;
        this.refreshLayout = refreshLayout;
        this.rvProducts = rvProducts;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopeeOpenProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopeeOpenProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so inflate returns the layout root rather than the parent; attaching happens
        // by hand just below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shopee_open_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopeeOpenProductListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each sets id first: if btn_import and refresh_layout
        // exist but rv_products is missing, the break leaves id as R.id.rv_products and toolbar is
        // never searched.
        missingId: {
            id = R.id.btn_import;
            MaterialButton btnImport = ViewBindings.findChildViewById(rootView, id);
            if (btnImport == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_products;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when all four views were found; the root must be a CoordinatorLayout or
            // the cast fails.
            return new ActivityShopeeOpenProductListBinding((CoordinatorLayout) rootView, btnImport,
                    refreshLayout, rvProducts, toolbar);
        }
        // getResourceName maps the int id back to a name like package:id/rv_products for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
