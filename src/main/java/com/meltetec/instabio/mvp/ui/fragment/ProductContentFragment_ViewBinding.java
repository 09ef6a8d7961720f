/*
 * Links a ProductContentFragment to its layout. The constructor finds the rv_products RecyclerView
 * in the source view and assigns it to mRecyclerView; unbind later clears that field and the link
 * to the fragment.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ProductContentFragment_ViewBinding implements Unbinder {
    private ProductContentFragment target;

    @UiThread
    public ProductContentFragment_ViewBinding(ProductContentFragment target, View source) {
        this.target = target;

        // Throws if rv_products is missing or is not a RecyclerView, so a layout without that id
        // fails here at once.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductContentFragment target = this.target;
        // Unbinding is allowed only once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
