/*
 * Looks up the list and the refresh layout of BrandOfferLibraryFragment in the inflated view and
 * assigns them to its fields. unbind clears them once the view is gone.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandOfferLibraryFragment_ViewBinding implements Unbinder {

    private BrandOfferLibraryFragment target;

    public BrandOfferLibraryFragment_ViewBinding(BrandOfferLibraryFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name appears
        // in that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_offers, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BrandOfferLibraryFragment target = this.target;
        // unbind works once; the target is dropped first, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding views that are no longer shown.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
