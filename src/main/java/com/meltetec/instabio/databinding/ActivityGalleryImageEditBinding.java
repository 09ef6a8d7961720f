/*
 * Gives typed access to the views of the activity_gallery_image_edit layout: two EditTexts, an
 * ImageView, a toolbar, a MaterialButton and three TextViews, under a CoordinatorLayout root.
 * Either inflate overload inflates the layout and hands its root to bind. bind checks all eight
 * required children and only then builds the holder, so a caller never gets a partly filled
 * binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityGalleryImageEditBinding implements ViewBinding {

    /**
     * bind casts the inflated root to this type only after every lookup succeeds, so a layout
     * whose root is not a CoordinatorLayout fails there with ClassCastException.
     */
    private final CoordinatorLayout rootView;

    public final EditText etImgDesc;

    public final EditText etImgTitle;

    public final ImageView ivImage;

    public final MaterialToolbar toolbar;

    /**
     * Typed as MaterialButton, so the lookup for tv_delete_image in bind throws ClassCastException
     * if that id belongs to a view of another type.
     */
    public final MaterialButton tvDeleteImage;

    public final TextView tvDescLabel;

    public final TextView tvImageLabel;

    public final TextView tvTitleLabel;

    /**
     * Private, so bind is its only caller, and bind has already rejected null for each argument.
     */
    private ActivityGalleryImageEditBinding(CoordinatorLayout rootView, EditText etImgDesc,
            EditText etImgTitle, ImageView ivImage, MaterialToolbar toolbar,
            MaterialButton tvDeleteImage, TextView tvDescLabel, TextView tvImageLabel,
            TextView tvTitleLabel) {
        this.rootView = rootView;
        this.etImgDesc = etImgDesc;
        this.etImgTitle = etImgTitle;
        this.ivImage = ivImage;
        this.toolbar = toolbar;
        this.tvDeleteImage = tvDeleteImage;
        this.tvDescLabel = tvDescLabel;
        this.tvImageLabel = tvImageLabel;
        this.tvTitleLabel = tvTitleLabel;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityGalleryImageEditBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityGalleryImageEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when attachToParent is true; addView below does that
        // and needs a non-null parent, while parent alone lets the root's layout params be built
        // for that container.
        View root = inflater.inflate(R.layout.activity_gallery_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView with ViewBindings.findChildViewById, in field order from
     * et_img_desc to tv_title_label.
     */
    public static ActivityGalleryImageEditBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.et_img_desc;
            EditText etImgDesc = ViewBindings.findChildViewById(rootView, id);
            if (etImgDesc == null) {
                break missingId;
            }

            id = R.id.et_img_title;
            EditText etImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (etImgTitle == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete_image;
            MaterialButton tvDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteImage == null) {
                break missingId;
            }

            id = R.id.tv_desc_label;
            TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_image_label;
            TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvImageLabel == null) {
                break missingId;
            }

            id = R.id.tv_title_label;
            TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLabel == null) {
                break missingId;
            }

            return new ActivityGalleryImageEditBinding((CoordinatorLayout) rootView, etImgDesc,
                    etImgTitle, ivImage, toolbar, tvDeleteImage, tvDescLabel, tvImageLabel,
                    tvTitleLabel);
        }
        // Only the first failing id reaches here: with iv_image and tv_title_label both absent,
        // the third lookup breaks out and the message names iv_image in its full package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
