/*
 * Binds the activity_add_edit_custom_product_block layout to seventeen typed fields. These include
 * two QMUI constraint layouts, a QMUI frame layout, ConstraintLayout Barrier and Group helpers,
 * image views, image buttons, price and title text views, and the app's own AsteriskTextView. Both
 * inflate overloads end in bind. bind resolves all seventeen ids in a fixed order and either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find. getRoot returns the CoordinatorLayout that every bound view sits under.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;

public final class ActivityAddEditCustomProductBlockBinding implements ViewBinding {

    /**
     * bind casts the root to CoordinatorLayout without checking, so the layout's top view must be
     * of that type or binding throws ClassCastException.
     */
    private final CoordinatorLayout rootView;

    /**
     * Barrier and Group are ConstraintLayout helpers, but they are still View subclasses. They are
     * found by id like ordinary views, and a layout without them fails bind just as it would for a
     * missing visible view.
     */
    public final Barrier barrier;

    public final MaterialButton btnAddCustomProduct;

    /**
     * clContent and clProductInfo have the same type and differ only by id. If their ids were
     * swapped in the layout, the casts would still succeed and the fields would hold each other's
     * views.
     */
    public final QMUIConstraintLayout clContent;

    public final QMUIConstraintLayout clProductInfo;

    public final QMUIFrameLayout flUploadContainer;

    public final Group groupEditSwitch;

    /**
     * ibEdit and ibSwitch are separate fields even though groupEditSwitch exists. This class never
     * links the buttons to that group.
     */
    public final ImageButton ibEdit;

    public final ImageButton ibSwitch;

    /**
     * ivImage and ivProductImage share a type, so bind tells them apart only by id.
     */
    public final ShapeableImageView ivImage;

    public final ShapeableImageView ivProductImage;

    public final TextInputLayout tilButtonText;

    public final MaterialToolbar toolbar;

    /**
     * The four plain TextView fields also share a type. Only the ids keep tv_discount_price,
     * tv_price, tv_product_label and tv_product_title from being mixed up.
     */
    public final TextView tvDiscountPrice;

    /**
     * Held as the app's own AsteriskTextView. The cast in bind throws ClassCastException if
     * tv_preview_label refers to a plain TextView.
     */
    public final AsteriskTextView tvPreviewLabel;

    public final TextView tvPrice;

    public final TextView tvProductLabel;

    public final TextView tvProductTitle;

    /**
     * Private and reached only from bind, after all seventeen lookups succeeded, so every field is
     * non-null.
     */
    private ActivityAddEditCustomProductBlockBinding(CoordinatorLayout rootView, Barrier barrier,
            MaterialButton btnAddCustomProduct, QMUIConstraintLayout clContent,
            QMUIConstraintLayout clProductInfo, QMUIFrameLayout flUploadContainer,
            Group groupEditSwitch, ImageButton ibEdit, ImageButton ibSwitch,
            ShapeableImageView ivImage, ShapeableImageView ivProductImage,
            TextInputLayout tilButtonText, MaterialToolbar toolbar, TextView tvDiscountPrice,
            AsteriskTextView tvPreviewLabel, TextView tvPrice, TextView tvProductLabel,
            TextView tvProductTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnAddCustomProduct = btnAddCustomProduct;
        this.clContent = clContent;
        this.clProductInfo = clProductInfo;
        this.flUploadContainer = flUploadContainer;
        this.groupEditSwitch = groupEditSwitch;
        this.ibEdit = ibEdit;
        this.ibSwitch = ibSwitch;
        this.ivImage = ivImage;
        this.ivProductImage = ivProductImage;
        this.tilButtonText = tilButtonText;
        this.toolbar = toolbar;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPreviewLabel = tvPreviewLabel;
        this.tvPrice = tvPrice;
        this.tvProductLabel = tvProductLabel;
        this.tvProductTitle = tvProductTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEditCustomProductBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEditCustomProductBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. A non-null parent only supplies layout params, and
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_add_edit_custom_product_block, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEditCustomProductBlockBinding bind(@NonNull View rootView) {
        int id;
        // All seventeen checks break to the same spot after the block. There, id still holds the
        // id of the view that was not found.
        missingId: {
            // barrier is checked first, so a layout missing several ids reports barrier before any
            // later one.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_add_custom_product;
            MaterialButton btnAddCustomProduct = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddCustomProduct == null) {
                break missingId;
            }

            id = R.id.cl_content;
            QMUIConstraintLayout clContent = (QMUIConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_product_info;
            QMUIConstraintLayout clProductInfo = (QMUIConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clProductInfo == null) {
                break missingId;
            }

            id = R.id.fl_upload_container;
            QMUIFrameLayout flUploadContainer = (QMUIFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flUploadContainer == null) {
                break missingId;
            }

            id = R.id.group_edit_switch;
            Group groupEditSwitch = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupEditSwitch == null) {
                break missingId;
            }

            id = R.id.ib_edit;
            ImageButton ibEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibEdit == null) {
                break missingId;
            }

            id = R.id.ib_switch;
            ImageButton ibSwitch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibSwitch == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            ShapeableImageView ivProductImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.til_button_text;
            TextInputLayout tilButtonText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilButtonText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_preview_label;
            // The cast runs only on the value the lookup returned. A view of the wrong type is
            // rejected with ClassCastException, not the missing-view message.
            AsteriskTextView tvPreviewLabel = (AsteriskTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewLabel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_label;
            TextView tvProductLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductLabel == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen views were found and each cast succeeded.
            return new ActivityAddEditCustomProductBlockBinding((CoordinatorLayout) rootView, barrier,
                    btnAddCustomProduct, clContent, clProductInfo, flUploadContainer,
                    groupEditSwitch, ibEdit, ibSwitch, ivImage, ivProductImage, tilButtonText,
                    toolbar, tvDiscountPrice, tvPreviewLabel, tvPrice, tvProductLabel,
                    tvProductTitle);
        }
        // Example: if only tv_product_title is missing, the sixteen earlier lookups succeed and
        // their views are discarded, id is R.id.tv_product_title, and the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
