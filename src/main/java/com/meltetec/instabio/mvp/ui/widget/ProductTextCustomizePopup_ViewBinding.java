/*
 * Connects the popup's annotated view fields to the views found by id in a source view, and routes
 * clicks on the done icon to onViewClicked. The one-argument constructor uses the popup itself as
 * the source. Each lookup is a required one, so a missing id or a wrong view type fails at bind
 * time. unbind clears every field and detaches the click listener, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ProductTextCustomizePopup_ViewBinding implements Unbinder {
    private ProductTextCustomizePopup target;

    /**
     * Holds the done view so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view7f0a050e;

    @UiThread
    public ProductTextCustomizePopup_ViewBinding(ProductTextCustomizePopup target) {
        // The popup is itself the View that contains its layout, so it serves as both target and
        // lookup root.
        this(target, target);
    }

    @UiThread
    public ProductTextCustomizePopup_ViewBinding(final ProductTextCustomizePopup target, View source) {
        this.target = target;

        View view;
        target.mRvFont = Utils.findRequiredViewAsType(source, R.id.rv_fonts, "field 'mRvFont'", RecyclerView.class);
        target.mTextColorPanel = Utils.findRequiredViewAsType(source, R.id.color_panel_text, "field 'mTextColorPanel'", CustomColorPanel.class);
        target.mRgStyle = Utils.findRequiredViewAsType(source, R.id.rg_text_style, "field 'mRgStyle'", RadioGroup.class);
        target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
        target.mGroupBasic = Utils.findRequiredViewAsType(source, R.id.basic_container, "field 'mGroupBasic'", ConstraintLayout.class);
        target.mViewStubAdvance = Utils.findRequiredViewAsType(source, R.id.view_stub_text_advance, "field 'mViewStubAdvance'", ViewStub.class);
        // One lookup serves both the mIvDone field and the click binding, so the error label names
        // both.
        view = Utils.findRequiredView(source, R.id.iv_style_done, "field 'mIvDone' and method 'onViewClicked'");
        target.mIvDone = Utils.castView(view, R.id.iv_style_done, "field 'mIvDone'", ImageView.class);
        view7f0a050e = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a double tap does not send two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mGroupAlign = Utils.findRequiredViewAsType(source, R.id.group_align, "field 'mGroupAlign'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductTextCustomizePopup target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // silently nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvFont = null;
        target.mTextColorPanel = null;
        target.mRgStyle = null;
        target.mRgAlign = null;
        target.mGroupBasic = null;
        target.mViewStubAdvance = null;
        target.mIvDone = null;
        target.mGroupAlign = null;

        // The listener is removed after the fields are cleared, so the done view no longer holds a
        // reference to the popup.
        view7f0a050e.setOnClickListener(null);
        view7f0a050e = null;
    }
}
