/*
 * Connects LitesitePageFragment's refresh layout and recycler view fields to views found by id in
 * a given root view, and clears them again on unbind. The constructor does the lookup and unbind()
 * undoes it.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LitesitePageFragment_ViewBinding implements Unbinder {
    private LitesitePageFragment target;

    public LitesitePageFragment_ViewBinding(LitesitePageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pages, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LitesitePageFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the fragment reference first means any later call fails the null check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
