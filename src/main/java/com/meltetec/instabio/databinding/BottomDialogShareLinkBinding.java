/*
 * Binds the children of the share-link bottom dialog layout to typed final fields. The inflate
 * overloads build the layout and pass its root to bind, which can also be called directly on an
 * inflated root. bind checks fifteen child IDs one after another and returns a fully populated
 * instance, or throws naming the first ID that is absent. Apart from the inflate-time attachment
 * to a parent, the class keeps no state beyond these references.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class BottomDialogShareLinkBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast means the layout root must be a QMUIConstraintLayout.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCopy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivFbPage;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivTiktok;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivYoutube;

    @NonNull
    public final QMUILinearLayout llSaveQrcode;

    @NonNull
    public final LinearLayout llShareContent;

    @NonNull
    public final QMUILinearLayout llShareLink;

    @NonNull
    public final TextView tvLinkUrl;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so whatever widget the layout uses under view_indicator is accepted
     * by the lookup.
     */
    @NonNull
    public final View viewIndicator;

    /**
     * Valid as a handle only until the stub is inflated, after which Android takes it out of the
     * hierarchy.
     */
    @NonNull
    public final ViewStub viewStubQrcode;

    /**
     * Reached only from bind, after every lookup has produced a view.
     */
    private BottomDialogShareLinkBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull MaterialButton btnCopy, @NonNull ImageView ivBack, @NonNull ImageView ivFacebook,
            @NonNull ImageView ivFbPage, @NonNull ImageView ivInstagram, @NonNull ImageView ivTiktok,
            @NonNull ImageView ivTwitter, @NonNull ImageView ivYoutube,
            @NonNull QMUILinearLayout llSaveQrcode, @NonNull LinearLayout llShareContent,
            @NonNull QMUILinearLayout llShareLink, @NonNull TextView tvLinkUrl,
            @NonNull TextView tvTitle, @NonNull View viewIndicator,
            @NonNull ViewStub viewStubQrcode) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivFbPage = ivFbPage;
        this.ivInstagram = ivInstagram;
        this.ivTiktok = ivTiktok;
        this.ivTwitter = ivTwitter;
        this.ivYoutube = ivYoutube;
        this.llSaveQrcode = llSaveQrcode;
        this.llShareContent = llShareContent;
        this.llShareLink = llShareLink;
        this.tvLinkUrl = tvLinkUrl;
        this.tvTitle = tvTitle;
        this.viewIndicator = viewIndicator;
        this.viewStubQrcode = viewStubQrcode;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static BottomDialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: a null parent with attachToParent set to true ends in NullPointerException at
     * addView.
     */
    @NonNull
    public static BottomDialogShareLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; attaching is done by the separate
        // addView.
        View root = inflater.inflate(R.layout.bottom_dialog_share_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any root whose hierarchy holds all the required IDs below it, not only one
     * produced by inflate.
     */
    @NonNull
    public static BottomDialogShareLinkBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early skips the constructor and lands on the error path with
        // id still naming the failed lookup.
        missingId:
        {
            id = R.id.btn_copy;
            MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_facebook;
            ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.iv_fb_page;
            ImageView ivFbPage = ViewBindings.findChildViewById(rootView, id);
            if (ivFbPage == null) {
                break missingId;
            }

            id = R.id.iv_instagram;
            ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
            if (ivInstagram == null) {
                break missingId;
            }

            id = R.id.iv_tiktok;
            ImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
            if (ivTiktok == null) {
                break missingId;
            }

            id = R.id.iv_twitter;
            ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitter == null) {
                break missingId;
            }

            id = R.id.iv_youtube;
            ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
            if (ivYoutube == null) {
                break missingId;
            }

            id = R.id.ll_save_qrcode;
            QMUILinearLayout llSaveQrcode = ViewBindings.findChildViewById(rootView, id);
            if (llSaveQrcode == null) {
                break missingId;
            }

            id = R.id.ll_share_content;
            LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
            if (llShareContent == null) {
                break missingId;
            }

            id = R.id.ll_share_link;
            QMUILinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
            if (llShareLink == null) {
                break missingId;
            }

            id = R.id.tv_link_url;
            TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkUrl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // If iv_back through view_indicator all resolve but this does not, the block exits
            // with id equal to R.id.view_indicator.
            id = R.id.view_indicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            id = R.id.view_stub_qrcode;
            ViewStub viewStubQrcode = ViewBindings.findChildViewById(rootView, id);
            if (viewStubQrcode == null) {
                break missingId;
            }

            // Runs only when all fifteen lookups succeeded; the unchecked cast of rootView throws
            // ClassCastException for any other root type.
            return new BottomDialogShareLinkBinding((QMUIConstraintLayout) rootView, btnCopy, ivBack,
                    ivFacebook, ivFbPage, ivInstagram, ivTiktok, ivTwitter, ivYoutube,
                    llSaveQrcode, llShareContent, llShareLink, tvLinkUrl, tvTitle, viewIndicator,
                    viewStubQrcode);
        }
        // Only the first absent view is reported, since the lookups stop at the first null; the ID
        // is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
