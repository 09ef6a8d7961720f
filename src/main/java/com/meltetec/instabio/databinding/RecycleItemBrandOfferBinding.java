/*
 * Binds recycle_item_brand_offer, a ConstraintLayout row with nine required children, to typed
 * fields. The children are a link button, checkbox and delete icons, an ImageFilterView image, and
 * five TextViews for commission rate, its label, start date, end date and title. inflate creates
 * the row and passes it to bind, which resolves the children in one fixed order and builds the
 * holder only when all nine are found. The first absent id ends the lookups and is named in a
 * NullPointerException, so views after it are never checked.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class RecycleItemBrandOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnGetLink;

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageFilterView ivImage;

    @NonNull
    public final TextView tvCommissionRate;

    @NonNull
    public final TextView tvCommissionRateLabel;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTitle;

    private RecycleItemBrandOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnGetLink, @NonNull ImageView ivCheckBox,
            @NonNull ImageView ivDelete, @NonNull ImageFilterView ivImage,
            @NonNull TextView tvCommissionRate, @NonNull TextView tvCommissionRateLabel,
            @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnGetLink = btnGetLink;
        this.ivCheckBox = ivCheckBox;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvCommissionRate = tvCommissionRate;
        this.tvCommissionRateLabel = tvCommissionRateLabel;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemBrandOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater drops layout_ attributes on the row's root tag; use the
        // three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemBrandOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so it returns the row itself instead of parent.
        // parent, when given, still supplies layout params, and the addView below attaches only if
        // asked.
        View root = inflater.inflate(R.layout.recycle_item_brand_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemBrandOfferBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run top to bottom. For example, if both iv_delete and tv_title are absent, the
        // sequence reaches iv_delete third and breaks with id equal to R.id.iv_delete. Only that
        // name appears in the message, and tv_title is never searched.
        missingId: {
            id = R.id.btn_get_link;
            MaterialButton btnGetLink = ViewBindings.findChildViewById(rootView, id);
            if (btnGetLink == null) {
                break missingId;
            }

            id = R.id.iv_checkBox;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_commission_rate;
            TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionRate == null) {
                break missingId;
            }

            id = R.id.tv_commission_rate_label;
            TextView tvCommissionRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionRateLabel == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RecycleItemBrandOfferBinding((ConstraintLayout) rootView, btnGetLink,
                    ivCheckBox, ivDelete, ivImage, tvCommissionRate, tvCommissionRateLabel,
                    tvEndDate, tvStartDate, tvTitle);
        }
        // getResourceName turns the numeric id back into its package:type/entry name so the
        // message is readable. It runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
