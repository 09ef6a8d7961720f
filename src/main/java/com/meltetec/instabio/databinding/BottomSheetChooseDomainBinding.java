/*
 * Binds the children of the choose-domain bottom sheet layout, including an upgrade banner, a
 * domain list and an add-subdomain button, to typed final fields. The inflate overloads build the
 * layout and hand its root to bind, which can also take an already inflated root. bind looks up
 * ten child IDs in a fixed order and either returns an instance holding all of them or throws
 * naming the first missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class BottomSheetChooseDomainBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and it must be a QMUIConstraintLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddSubdomain;

    /**
     * A nested layout of the same type as the root.
     */
    @NonNull
    public final QMUIConstraintLayout clUpgradeBanner;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
     * of every view it references in the layout.
     */
    @NonNull
    public final Group groupUpgradeBanner;

    @NonNull
    public final ImageView ivCloseBanner;

    @NonNull
    public final ImageView ivUpgradeRocket;

    @NonNull
    public final RecyclerView rvDomains;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvProLimit;

    @NonNull
    public final TextView tvUpgradeBanner;

    /**
     * Typed as a plain View, so the lookup accepts any widget under this ID.
     */
    @NonNull
    public final View viewDragIndicator;

    private BottomSheetChooseDomainBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull MaterialButton btnAddSubdomain,
            @NonNull QMUIConstraintLayout clUpgradeBanner,
            @NonNull Group groupUpgradeBanner,
            @NonNull ImageView ivCloseBanner,
            @NonNull ImageView ivUpgradeRocket,
            @NonNull RecyclerView rvDomains,
            @NonNull TextView tvLabel,
            @NonNull TextView tvProLimit,
            @NonNull TextView tvUpgradeBanner,
            @NonNull View viewDragIndicator) {
        this.rootView = rootView;
        this.btnAddSubdomain = btnAddSubdomain;
        this.clUpgradeBanner = clUpgradeBanner;
        this.groupUpgradeBanner = groupUpgradeBanner;
        this.ivCloseBanner = ivCloseBanner;
        this.ivUpgradeRocket = ivUpgradeRocket;
        this.rvDomains = rvDomains;
        this.tvLabel = tvLabel;
        this.tvProLimit = tvProLimit;
        this.tvUpgradeBanner = tvUpgradeBanner;
        this.viewDragIndicator = viewDragIndicator;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChooseDomainBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the sheet detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChooseDomainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the layout root rather than the parent; attaching
        // happens below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_domain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy contains all ten IDs below it; the first failed lookup
     * aborts the bind.
     */
    @NonNull
    public static BottomSheetChooseDomainBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block jumps past the constructor to the error path while id
        // still holds the ID being searched for.
        missingId:
        {
            id = R.id.btn_add_subdomain;
            MaterialButton btnAddSubdomain = ViewBindings.findChildViewById(rootView, id);
            if (btnAddSubdomain == null) {
                break missingId;
            }

            id = R.id.cl_upgrade_banner;
            QMUIConstraintLayout clUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
            if (clUpgradeBanner == null) {
                break missingId;
            }

            // The Group must be found like any other child; if the first two lookups succeed but
            // this fails, the block exits with id equal to R.id.group_upgrade_banner.
            id = R.id.group_upgrade_banner;
            Group groupUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
            if (groupUpgradeBanner == null) {
                break missingId;
            }

            id = R.id.iv_close_banner;
            ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBanner == null) {
                break missingId;
            }

            id = R.id.iv_upgrade_rocket;
            ImageView ivUpgradeRocket = ViewBindings.findChildViewById(rootView, id);
            if (ivUpgradeRocket == null) {
                break missingId;
            }

            id = R.id.rv_domains;
            RecyclerView rvDomains = ViewBindings.findChildViewById(rootView, id);
            if (rvDomains == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_pro_limit;
            TextView tvProLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvProLimit == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_banner;
            TextView tvUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeBanner == null) {
                break missingId;
            }

            id = R.id.view_drag_indicator;
            View viewDragIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewDragIndicator == null) {
                break missingId;
            }

            // Runs only when all ten lookups found a view; a root of another type throws
            // ClassCastException at this cast.
            return new BottomSheetChooseDomainBinding((QMUIConstraintLayout) rootView,
                    btnAddSubdomain, clUpgradeBanner, groupUpgradeBanner, ivCloseBanner,
                    ivUpgradeRocket, rvDomains, tvLabel, tvProLimit, tvUpgradeBanner,
                    viewDragIndicator);
        }
        // id is the first missing ID in lookup order; getResourceName converts it to a readable
        // name, and only that one is reported even when several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
