/*
 * Binds the activity_shopee_open_auth_manage layout, whose root is a LinearLayout. inflate creates
 * the view tree, and bind finds six required children by id: an unlink button, an icon, a
 * StateLayout, the toolbar and two text views. bind stops at the first child it cannot find and
 * throws a NullPointerException naming that id; otherwise the views go into final fields that stay
 * fixed for the binding's life.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityShopeeOpenAuthManageBinding implements ViewBinding {
    /**
     * LinearLayout here, matching the cast in bind; a layout whose root is another class cannot be
     * bound.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnUnlink;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvShopName;

    private ActivityShopeeOpenAuthManageBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnUnlink, @NonNull ImageView ivIcon,
            @NonNull StateLayout stateLayout, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvLabel, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.btnUnlink = btnUnlink;
        this.ivIcon = ivIcon;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.tvLabel = tvLabel;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopeeOpenAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopeeOpenAuthManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false for attachToRoot keeps the returned view equal to the layout root, which bind
        // casts to LinearLayout; the parent, if any, only supplies layout params until the manual
        // addView below.
        View root = inflater.inflate(R.layout.activity_shopee_open_auth_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopeeOpenAuthManageBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so a break reports the first missing view: if
        // btn_unlink and iv_icon are found but state_layout is not, the exception names
        // state_layout and the toolbar and text views are not looked up.
        missingId: {
            id = R.id.btn_unlink;
            MaterialButton btnUnlink = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlink == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityShopeeOpenAuthManageBinding((LinearLayout) rootView, btnUnlink, ivIcon,
                    stateLayout, toolbar, tvLabel, tvShopName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
