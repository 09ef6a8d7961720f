/*
 * Wraps the recycle_item_add_new_button layout, a ConstraintLayout that holds a RecyclerView and a
 * caption TextView, so callers reach those views through typed fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind resolves each child by id in a fixed order and builds
 * the holder only when every child is present; otherwise it throws with the name of the first id
 * it could not find.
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

import com.meltetec.instabio.R;

public final class RecycleItemAddNewButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final TextView tvCaption;

    private RecycleItemAddNewButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCategories, @NonNull TextView tvCaption) {
        this.rootView = rootView;
        this.rvCategories = rvCategories;
        this.tvCaption = tvCaption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemAddNewButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemAddNewButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater would otherwise return the
        // parent instead of the new row. parent is still passed so the row takes its layout params
        // from it, and attaching is done by hand just below when asked.
        View root = inflater.inflate(R.layout.recycle_item_add_new_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemAddNewButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break leaves this labeled block with id still set to the lookup that failed. The
        // return inside the block is the only successful way out, so reaching the code after it
        // always means a child was missing.
        missingId: {
            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.tv_caption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            return new RecycleItemAddNewButtonBinding((ConstraintLayout) rootView, rvCategories,
                    tvCaption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
