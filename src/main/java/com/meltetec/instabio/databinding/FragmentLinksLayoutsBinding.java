/*
 * Binds the views of the fragment_links_layouts layout to typed fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each of the twelve child views by
 * ID in a fixed order and builds the binding only when every one is found. The root must be a
 * ConstraintLayout, since bind casts it. Once built, the instance holds only these final
 * references.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentLinksLayoutsBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot; it is private, so callers reach it
     * through the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field below is non-null on any built binding, because bind throws before
     * reaching the constructor if any lookup returns null.
     */
    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final Group groupLayout;

    @NonNull
    public final QMUILinearLayout llLayoutContainer;

    @NonNull
    public final RadioButton rbAlignCenter;

    @NonNull
    public final RadioButton rbAlignLeft;

    @NonNull
    public final RadioButton rbAlignRight;

    @NonNull
    public final RadioGroup rgAlign;

    @NonNull
    public final ShapeableImageView sivLayout1;

    @NonNull
    public final ShapeableImageView sivLayout2;

    @NonNull
    public final ShapeableImageView sivLayout3;

    @NonNull
    public final TextView tvPreviewLabel;

    @NonNull
    public final WebView webView;

    /**
     * Private so that bind is the only way to build an instance, which means all lookups have
     * already succeeded; the constructor only stores the references.
     */
    private FragmentLinksLayoutsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSave, @NonNull Group groupLayout,
            @NonNull QMUILinearLayout llLayoutContainer, @NonNull RadioButton rbAlignCenter,
            @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
            @NonNull RadioGroup rgAlign, @NonNull ShapeableImageView sivLayout1,
            @NonNull ShapeableImageView sivLayout2, @NonNull ShapeableImageView sivLayout3,
            @NonNull TextView tvPreviewLabel, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.groupLayout = groupLayout;
        this.llLayoutContainer = llLayoutContainer;
        this.rbAlignCenter = rbAlignCenter;
        this.rbAlignLeft = rbAlignLeft;
        this.rbAlignRight = rbAlignRight;
        this.rgAlign = rgAlign;
        this.sivLayout1 = sivLayout1;
        this.sivLayout2 = sivLayout2;
        this.sivLayout3 = sivLayout3;
        this.tvPreviewLabel = tvPreviewLabel;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller
     * attaches it later.
     */
    @NonNull
    public static FragmentLinksLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinksLayoutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true, so the call
        // returns the layout's own root rather than parent, and bind receives the right view;
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_links_layouts, parent, false);
        // When attaching, parent must be non-null, since addView is called on it directly; the
        // single-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLinksLayoutsBinding bind(@NonNull View rootView) {
        // The labeled block sends every failed lookup to one shared error path. id is assigned
        // before each lookup, so after a break it still holds the ID that was not found. Lookups
        // run top to bottom, so only the first missing view is reported: if both btn_save and
        // web_view are absent, the message names btn_save.
        int id;
        missingId: {
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.group_layout;
            Group groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.ll_layout_container;
            QMUILinearLayout llLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutContainer == null) {
                break missingId;
            }

            id = R.id.rb_align_center;
            RadioButton rbAlignCenter = ViewBindings.findChildViewById(rootView, id);
            if (rbAlignCenter == null) {
                break missingId;
            }

            id = R.id.rb_align_left;
            RadioButton rbAlignLeft = ViewBindings.findChildViewById(rootView, id);
            if (rbAlignLeft == null) {
                break missingId;
            }

            id = R.id.rb_align_right;
            RadioButton rbAlignRight = ViewBindings.findChildViewById(rootView, id);
            if (rbAlignRight == null) {
                break missingId;
            }

            id = R.id.rg_align;
            RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
            if (rgAlign == null) {
                break missingId;
            }

            id = R.id.siv_layout1;
            ShapeableImageView sivLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (sivLayout1 == null) {
                break missingId;
            }

            id = R.id.siv_layout2;
            ShapeableImageView sivLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (sivLayout2 == null) {
                break missingId;
            }

            id = R.id.siv_layout3;
            ShapeableImageView sivLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (sivLayout3 == null) {
                break missingId;
            }

            id = R.id.tv_preview_label;
            TextView tvPreviewLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewLabel == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; if the layout's root is not a
            // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
            // error.
            return new FragmentLinksLayoutsBinding((ConstraintLayout) rootView, btnSave, groupLayout,
                    llLayoutContainer, rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, sivLayout1,
                    sivLayout2, sivLayout3, tvPreviewLabel, webView);
        }
        // getResourceName gives the "package:type/entry" form, such as
        // com.meltetec.instabio:id/web_view, so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
