/*
 * Binds the children of the publish-success bottom dialog layout to typed final fields, so callers
 * reach each view without their own lookups. Either inflate overload builds the layout and hands
 * its root to bind, or bind can be called on a root that is already inflated. bind looks up
 * eighteen child IDs in a fixed order and either returns an instance holding all of them or throws
 * with the name of the first ID it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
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

public final class BottomDialogPublishSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the given root to this type, so a
     * root of any other type fails with ClassCastException.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCopy;

    @NonNull
    public final MaterialButton btnTryNow;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivFbPage;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivSuccessImg;

    @NonNull
    public final ImageView ivTiktok;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivYoutube;

    @NonNull
    public final QMUILinearLayout llEnhanceExposure;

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
     * Holds the stub as found at bind time; once a ViewStub is inflated Android removes it from
     * the hierarchy, so the inflated content must then be reached through the view its inflate
     * call returns, not through this field.
     */
    @NonNull
    public final ViewStub viewStubQrcode;

    /**
     * Private, so bind is the only way in, and bind calls this only after every lookup returned a
     * non-null view.
     */
    private BottomDialogPublishSuccessBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnTryNow,
            @NonNull ImageButton ibClose, @NonNull ImageView ivBack, @NonNull ImageView ivFacebook,
            @NonNull ImageView ivFbPage, @NonNull ImageView ivInstagram,
            @NonNull ImageView ivSuccessImg, @NonNull ImageView ivTiktok,
            @NonNull ImageView ivTwitter, @NonNull ImageView ivYoutube,
            @NonNull QMUILinearLayout llEnhanceExposure, @NonNull QMUILinearLayout llSaveQrcode,
            @NonNull LinearLayout llShareContent, @NonNull QMUILinearLayout llShareLink,
            @NonNull TextView tvLinkUrl, @NonNull TextView tvTitle,
            @NonNull ViewStub viewStubQrcode) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnTryNow = btnTryNow;
        this.ibClose = ibClose;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivFbPage = ivFbPage;
        this.ivInstagram = ivInstagram;
        this.ivSuccessImg = ivSuccessImg;
        this.ivTiktok = ivTiktok;
        this.ivTwitter = ivTwitter;
        this.ivYoutube = ivYoutube;
        this.llEnhanceExposure = llEnhanceExposure;
        this.llSaveQrcode = llSaveQrcode;
        this.llShareContent = llShareContent;
        this.llShareLink = llShareLink;
        this.tvLinkUrl = tvLinkUrl;
        this.tvTitle = tvTitle;
        this.viewStubQrcode = viewStubQrcode;
    }

    /**
     * Narrows the ViewBinding return type so callers can use the QMUI layout without casting.
     */
    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root gets no layout params from one, and nothing is attached.
     */
    @NonNull
    public static BottomDialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static BottomDialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; with false
        // the call returns the layout root rather than the parent, which is what bind needs, and
        // attaching is done by the addView below.
        View root = inflater.inflate(R.layout.bottom_dialog_publish_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root does not have to come from inflate; any view whose hierarchy holds all eighteen IDs
     * under it binds.
     */
    @NonNull
    public static BottomDialogPublishSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor and leaving
        // id set to the ID that failed.
        missingId:
        {
            // id is set before each lookup so it always names the view being searched for; if
            // btn_copy is found but btn_try_now is not, the block exits with id equal to
            // R.id.btn_try_now.
            id = R.id.btn_copy;
            MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_try_now;
            MaterialButton btnTryNow = ViewBindings.findChildViewById(rootView, id);
            if (btnTryNow == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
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

            id = R.id.iv_success_img;
            ImageView ivSuccessImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessImg == null) {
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

            id = R.id.ll_enhance_exposure;
            QMUILinearLayout llEnhanceExposure = ViewBindings.findChildViewById(rootView, id);
            if (llEnhanceExposure == null) {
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

            // Checked like the other views, so a hierarchy whose stub was already inflated and
            // removed fails here unless another view carries the same ID.
            id = R.id.view_stub_qrcode;
            ViewStub viewStubQrcode = ViewBindings.findChildViewById(rootView, id);
            if (viewStubQrcode == null) {
                break missingId;
            }

            return new BottomDialogPublishSuccessBinding((QMUIConstraintLayout) rootView, btnCopy,
                    btnTryNow, ibClose, ivBack, ivFacebook, ivFbPage, ivInstagram, ivSuccessImg,
                    ivTiktok, ivTwitter, ivYoutube, llEnhanceExposure, llSaveQrcode, llShareContent,
                    llShareLink, tvLinkUrl, tvTitle, viewStubQrcode);
        }
        // Reached only through a break, so id is the first missing ID in lookup order;
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
