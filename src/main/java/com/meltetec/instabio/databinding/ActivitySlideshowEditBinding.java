/*
 * Binds the activity_slideshow_edit layout: inflate turns it into a view tree and bind looks up
 * eighteen required children by id. These are two ConstraintLayout Groups, an image view, five
 * radio buttons, two RadioGroups, two TextInputLayouts, the toolbar, a MaterialButton and four
 * TextViews. The lookups run in a fixed order, and the first id not found ends bind with a
 * NullPointerException naming that resource. When all are found they are stored with the
 * CoordinatorLayout root in final fields; the binding only holds references and sets no state on
 * the views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivitySlideshowEditBinding implements ViewBinding {
    /**
     * Exposed through getRoot() and never looked up by id; its type follows from the cast in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Group fields are required like the rest; the binding only stores them and does not
     * change their visibility.
     */
    @NonNull
    public final Group groupImage;

    @NonNull
    public final Group groupVideo;

    @NonNull
    public final ImageView ivSlideImage;

    /**
     * Each radio button is kept as its own field next to the two RadioGroups; which group holds
     * which button is set by the layout, not by this class.
     */
    @NonNull
    public final RadioButton rbImage;

    @NonNull
    public final RadioButton rbTwitch;

    @NonNull
    public final RadioButton rbVideo;

    @NonNull
    public final RadioButton rbVimeo;

    @NonNull
    public final RadioButton rbYoutube;

    @NonNull
    public final RadioGroup rgBannerType;

    @NonNull
    public final RadioGroup rgVideoSource;

    /**
     * These reference the TextInputLayout wrappers; there is no separate field for an edit text
     * inside them.
     */
    @NonNull
    public final TextInputLayout tilImageUrl;

    @NonNull
    public final TextInputLayout tilVideoUrl;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed as MaterialButton: the view with id tv_delete_slide must be one, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton tvDeleteSlide;

    @NonNull
    public final TextView tvLinkLabel;

    @NonNull
    public final TextView tvTypeLabel;

    @NonNull
    public final TextView tvVideoFrom;

    @NonNull
    public final TextView tvVideoUrl;

    /**
     * Private, so every instance comes from bind with all eighteen views already found.
     */
    private ActivitySlideshowEditBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Group groupImage, @NonNull Group groupVideo, @NonNull ImageView ivSlideImage,
            @NonNull RadioButton rbImage, @NonNull RadioButton rbTwitch,
            @NonNull RadioButton rbVideo, @NonNull RadioButton rbVimeo,
            @NonNull RadioButton rbYoutube, @NonNull RadioGroup rgBannerType,
            @NonNull RadioGroup rgVideoSource, @NonNull TextInputLayout tilImageUrl,
            @NonNull TextInputLayout tilVideoUrl, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialButton tvDeleteSlide, @NonNull TextView tvLinkLabel,
            @NonNull TextView tvTypeLabel, @NonNull TextView tvVideoFrom,
            @NonNull TextView tvVideoUrl) {
        this.rootView = rootView;
        this.groupImage = groupImage;
        this.groupVideo = groupVideo;
        this.ivSlideImage = ivSlideImage;
        this.rbImage = rbImage;
        this.rbTwitch = rbTwitch;
        this.rbVideo = rbVideo;
        this.rbVimeo = rbVimeo;
        this.rbYoutube = rbYoutube;
        this.rgBannerType = rgBannerType;
        this.rgVideoSource = rgVideoSource;
        this.tilImageUrl = tilImageUrl;
        this.tilVideoUrl = tilVideoUrl;
        this.toolbar = toolbar;
        this.tvDeleteSlide = tvDeleteSlide;
        this.tvLinkLabel = tvLinkLabel;
        this.tvTypeLabel = tvTypeLabel;
        this.tvVideoFrom = tvVideoFrom;
        this.tvVideoUrl = tvVideoUrl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySlideshowEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlideshowEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root, which bind
        // casts; the parent only supplies layout params. Attaching is done by hand below when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_slideshow_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlideshowEditBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so a break leaves the first missing one in id:
        // with the groups, image and rb_image found but rb_twitch absent, id is R.id.rb_twitch and
        // the remaining thirteen lookups are skipped.
        missingId: {
            id = R.id.group_image;
            Group groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
                break missingId;
            }

            id = R.id.group_video;
            Group groupVideo = ViewBindings.findChildViewById(rootView, id);
            if (groupVideo == null) {
                break missingId;
            }

            id = R.id.iv_slide_image;
            ImageView ivSlideImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideImage == null) {
                break missingId;
            }

            id = R.id.rb_image;
            RadioButton rbImage = ViewBindings.findChildViewById(rootView, id);
            if (rbImage == null) {
                break missingId;
            }

            id = R.id.rb_twitch;
            RadioButton rbTwitch = ViewBindings.findChildViewById(rootView, id);
            if (rbTwitch == null) {
                break missingId;
            }

            id = R.id.rb_video;
            RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
            if (rbVideo == null) {
                break missingId;
            }

            id = R.id.rb_vimeo;
            RadioButton rbVimeo = ViewBindings.findChildViewById(rootView, id);
            if (rbVimeo == null) {
                break missingId;
            }

            id = R.id.rb_youtube;
            RadioButton rbYoutube = ViewBindings.findChildViewById(rootView, id);
            if (rbYoutube == null) {
                break missingId;
            }

            // The two RadioGroups are searched after all five buttons, so a layout missing both a
            // button and a group reports the button.
            id = R.id.rg_banner_type;
            RadioGroup rgBannerType = ViewBindings.findChildViewById(rootView, id);
            if (rgBannerType == null) {
                break missingId;
            }

            id = R.id.rg_video_source;
            RadioGroup rgVideoSource = ViewBindings.findChildViewById(rootView, id);
            if (rgVideoSource == null) {
                break missingId;
            }

            id = R.id.til_image_url;
            TextInputLayout tilImageUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilImageUrl == null) {
                break missingId;
            }

            id = R.id.til_video_url;
            TextInputLayout tilVideoUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilVideoUrl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete_slide;
            MaterialButton tvDeleteSlide = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteSlide == null) {
                break missingId;
            }

            id = R.id.tv_link_label;
            TextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkLabel == null) {
                break missingId;
            }

            id = R.id.tv_type_label;
            TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_video_from;
            TextView tvVideoFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoFrom == null) {
                break missingId;
            }

            id = R.id.tv_video_url;
            TextView tvVideoUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoUrl == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded; rootView must be a
            // CoordinatorLayout for the cast to pass.
            return new ActivitySlideshowEditBinding((CoordinatorLayout) rootView, groupImage,
                    groupVideo, ivSlideImage, rbImage, rbTwitch, rbVideo, rbVimeo, rbYoutube,
                    rgBannerType, rgVideoSource, tilImageUrl, tilVideoUrl, toolbar, tvDeleteSlide,
                    tvLinkLabel, tvTypeLabel, tvVideoFrom, tvVideoUrl);
        }
        // Only a break reaches this; getResourceName turns the int id into a name such as
        // package:id/rb_twitch so the message points at the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
