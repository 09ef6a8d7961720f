/*
 * Binds recycle_item_biolink_tab, a MaterialCardView row that holds a drag-handle ImageView and a
 * TextInputLayout for the title, to typed fields. inflate creates the card and passes it to bind.
 * bind looks up iv_drag_handle and then til_title and throws naming the first one missing.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemBiolinkTabBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivDragHandle;

    @NonNull
    public final TextInputLayout tilTitle;

    private RecycleItemBiolinkTabBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivDragHandle, @NonNull TextInputLayout tilTitle) {
        this.rootView = rootView;
        this.ivDragHandle = ivDragHandle;
        this.tilTitle = tilTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemBiolinkTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemBiolinkTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the card rather than parent. The card
        // still takes layout params from parent when one is given.
        View root = inflater.inflate(R.layout.recycle_item_biolink_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemBiolinkTabBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this block with id already set to that view. If both
        // children are absent, only iv_drag_handle is reported, since the search stops there.
        missingId: {
            id = R.id.iv_drag_handle;
            ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (ivDragHandle == null) {
                break missingId;
            }

            id = R.id.til_title;
            TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
            if (tilTitle == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only after both lookups succeed, so a wrong
            // root type never masks a missing child.
            return new RecycleItemBiolinkTabBinding((MaterialCardView) rootView, ivDragHandle,
                    tilTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
