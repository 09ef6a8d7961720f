/*
 * Binds recycle_item_app_review, a CardView with title and review TextViews, to typed fields.
 * inflate hands the new view to bind, which finds tv_review first and tv_title second and builds
 * the holder only if both exist.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemAppReviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final TextView tvTitle;

    private RecycleItemAppReviewBinding(@NonNull CardView rootView, @NonNull TextView tvReview,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvReview = tvReview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemAppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycle_item_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemAppReviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // On a failed lookup, break exits this block with id naming that view. For example, if
        // tv_review is present but tv_title is absent, id is R.id.tv_title, and the message ends
        // with its resource name in the form package:id/tv_title.
        missingId: {
            id = R.id.tv_review;
            TextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The CardView cast runs only after both children are found, so a wrong root type
            // shows up as ClassCastException rather than as the missing-view error.
            return new RecycleItemAppReviewBinding((CardView) rootView, tvReview, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
