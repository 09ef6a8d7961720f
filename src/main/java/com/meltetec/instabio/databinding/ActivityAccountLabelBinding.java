/*
 * Gives typed access to the three views of the activity_account_label layout: a MaterialButton, a
 * RecyclerView and a TextView. inflate creates the tree and passes its root to bind. bind looks up
 * each view by id and builds the binding through the private constructor, or throws if any of them
 * is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityAccountLabelBinding implements ViewBinding {

    /**
     * Must be a ConstraintLayout, because bind casts the root to that type without checking.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnContinue;

    public final RecyclerView rvCategories;

    public final TextView tvLabel;

    /**
     * Only bind calls this, after all three views have been found, so none of the fields is ever
     * null.
     */
    private ActivityAccountLabelBinding(ConstraintLayout rootView, MaterialButton btnContinue,
            RecyclerView rvCategories, TextView tvLabel) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvCategories = rvCategories;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; a non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_account_label, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLabelBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btn_continue, rv_categories, tv_label, and the first one
        // missing ends the search.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.rv_categories;
            RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ActivityAccountLabelBinding((ConstraintLayout) rootView, btnContinue,
                    rvCategories, tvLabel);
        }
        // Example: if rv_categories is missing, id still holds its value, tv_label is never looked
        // up, and the message names rv_categories.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
