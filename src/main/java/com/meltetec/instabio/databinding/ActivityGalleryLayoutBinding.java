/*
 * Binds the activity_gallery_layout layout to typed fields for two ImageViews, a toolbar, a
 * TextView and a WebView under a LinearLayout root. The inflate overloads only create the view
 * tree and then defer to bind. bind resolves the five ids in order and returns a holder only when
 * none is missing; otherwise it throws a NullPointerException naming the first gap.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityGalleryLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivGalleryLayout1;

    public final ImageView ivGalleryLayout2;

    public final MaterialToolbar toolbar;

    public final TextView tvLayoutsLabel;

    /**
     * Only the reference is held; nothing in this class configures the WebView or loads content
     * into it.
     */
    public final WebView webView;

    private ActivityGalleryLayoutBinding(LinearLayout rootView, ImageView ivGalleryLayout1,
            ImageView ivGalleryLayout2, MaterialToolbar toolbar, TextView tvLayoutsLabel,
            WebView webView) {
        this.rootView = rootView;
        this.ivGalleryLayout1 = ivGalleryLayout1;
        this.ivGalleryLayout2 = ivGalleryLayout2;
        this.toolbar = toolbar;
        this.tvLayoutsLabel = tvLayoutsLabel;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityGalleryLayoutBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent and no attach, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityGalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gallery_layout, parent, false);
        // Attaching is a separate addView step because inflate was told false, and it requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGalleryLayoutBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.iv_gallery_layout1;
            ImageView ivGalleryLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGalleryLayout1 == null) {
                break missingId;
            }

            id = R.id.iv_gallery_layout2;
            ImageView ivGalleryLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGalleryLayout2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_layouts_label;
            TextView tvLayoutsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutsLabel == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast comes last, after all five lookups, so a wrong root type shows up as
            // ClassCastException only when every child exists.
            return new ActivityGalleryLayoutBinding((LinearLayout) rootView, ivGalleryLayout1,
                    ivGalleryLayout2, toolbar, tvLayoutsLabel, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
