/*
 * Wraps the activity_gift_settings layout in typed fields under a CoordinatorLayout root: two
 * checkboxes, a TextInputEditText, two TextInputLayouts, five image views, a toolbar and a label.
 * Each inflate overload ends in bind. bind walks the twelve ids in field order and builds the
 * holder only when every one resolves; otherwise it throws, naming the first absent id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityGiftSettingsBinding implements ViewBinding {

    /**
     * Stays private behind getRoot; bind casts the inflated root to this type only after all
     * twelve lookups succeed.
     */
    private final CoordinatorLayout rootView;

    public final CheckBox cbCustomAmount;

    public final CheckBox cbThanksMsg;

    public final TextInputEditText etThanksMsg;

    /**
     * Each of the five ImageView fields is required; bind throws if any of iv_beer, iv_candy,
     * iv_coffee, iv_gift or iv_pizza is absent, and checks them in that order.
     */
    public final ImageView ivBeer;

    public final ImageView ivCandy;

    public final ImageView ivCoffee;

    public final ImageView ivGift;

    public final ImageView ivPizza;

    public final TextInputLayout tilGiftPrice;

    public final TextInputLayout tilThanksMsg;

    public final MaterialToolbar toolbar;

    public final TextView tvOptionsLabel;

    /**
     * Private, with thirteen parameters in field order; only bind calls it, after every view has
     * been found.
     */
    private ActivityGiftSettingsBinding(CoordinatorLayout rootView, CheckBox cbCustomAmount,
            CheckBox cbThanksMsg, TextInputEditText etThanksMsg, ImageView ivBeer, ImageView ivCandy,
            ImageView ivCoffee, ImageView ivGift, ImageView ivPizza, TextInputLayout tilGiftPrice,
            TextInputLayout tilThanksMsg, MaterialToolbar toolbar, TextView tvOptionsLabel) {
        this.rootView = rootView;
        this.cbCustomAmount = cbCustomAmount;
        this.cbThanksMsg = cbThanksMsg;
        this.etThanksMsg = etThanksMsg;
        this.ivBeer = ivBeer;
        this.ivCandy = ivCandy;
        this.ivCoffee = ivCoffee;
        this.ivGift = ivGift;
        this.ivPizza = ivPizza;
        this.tilGiftPrice = tilGiftPrice;
        this.tilThanksMsg = tilThanksMsg;
        this.toolbar = toolbar;
        this.tvOptionsLabel = tvOptionsLabel;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityGiftSettingsBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the returned root has no parent and no layout params from a
        // container until the caller places it.
        return inflate(inflater, null, false);
    }

    public static ActivityGiftSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent serves only to build matching layout params, and
        // addView below does the attaching, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_gift_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches under rootView with ViewBindings.findChildViewById for each id and stops at the
     * first miss, so no later id is looked up once one fails.
     */
    public static ActivityGiftSettingsBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.cb_custom_amount;
            CheckBox cbCustomAmount = ViewBindings.findChildViewById(rootView, id);
            if (cbCustomAmount == null) {
                break missingId;
            }

            id = R.id.cb_thanks_msg;
            CheckBox cbThanksMsg = ViewBindings.findChildViewById(rootView, id);
            if (cbThanksMsg == null) {
                break missingId;
            }

            id = R.id.et_thanks_msg;
            TextInputEditText etThanksMsg = ViewBindings.findChildViewById(rootView, id);
            if (etThanksMsg == null) {
                break missingId;
            }

            id = R.id.iv_beer;
            ImageView ivBeer = ViewBindings.findChildViewById(rootView, id);
            if (ivBeer == null) {
                break missingId;
            }

            id = R.id.iv_candy;
            ImageView ivCandy = ViewBindings.findChildViewById(rootView, id);
            if (ivCandy == null) {
                break missingId;
            }

            id = R.id.iv_coffee;
            ImageView ivCoffee = ViewBindings.findChildViewById(rootView, id);
            if (ivCoffee == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_pizza;
            ImageView ivPizza = ViewBindings.findChildViewById(rootView, id);
            if (ivPizza == null) {
                break missingId;
            }

            id = R.id.til_gift_price;
            TextInputLayout tilGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (tilGiftPrice == null) {
                break missingId;
            }

            id = R.id.til_thanks_msg;
            TextInputLayout tilThanksMsg = ViewBindings.findChildViewById(rootView, id);
            if (tilThanksMsg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_options_label;
            TextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionsLabel == null) {
                break missingId;
            }

            // All twelve references are non-null here; the CoordinatorLayout cast is the last
            // check and throws ClassCastException if the root is a different type.
            return new ActivityGiftSettingsBinding((CoordinatorLayout) rootView, cbCustomAmount,
                    cbThanksMsg, etThanksMsg, ivBeer, ivCandy, ivCoffee, ivGift, ivPizza,
                    tilGiftPrice, tilThanksMsg, toolbar, tvOptionsLabel);
        }
        // The name reported is the earliest miss in lookup order: with iv_pizza and toolbar both
        // absent, iv_pizza is checked eighth and toolbar eleventh, so the message names iv_pizza
        // as package:id/iv_pizza.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
