/*
 * Connects DynamicThemePreviewBottomPpw's annotated fields and click handler to the views in its
 * layout, and clears them on unbind. The constructor looks up tv_create, stores it in mTvCreate
 * and tvCreateView, and wires a debouncing listener to onViewClicked. It then finds
 * webView_container. unbind nulls both fields and removes the listener.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class DynamicThemePreviewBottomPpw_ViewBinding implements Unbinder {
    private DynamicThemePreviewBottomPpw target;

    private View tvCreateView;

    /**
     * Uses the popup itself as the root for view lookups.
     */
    public DynamicThemePreviewBottomPpw_ViewBinding(DynamicThemePreviewBottomPpw target) {
        this(target, target);
    }

    public DynamicThemePreviewBottomPpw_ViewBinding(final DynamicThemePreviewBottomPpw target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout, this throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'mTvCreate' and method 'onViewClicked'");
        target.mTvCreate = Utils.castView(view, R.id.tv_create, "field 'mTvCreate'", TextView.class);
        tvCreateView = view;
        // Filters rapid repeat clicks, so a quick double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DynamicThemePreviewBottomPpw target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCreate = null;
        target.mWebViewContainer = null;

        tvCreateView.setOnClickListener(null);
        tvCreateView = null;
    }
}
