/*
 * Gives typed, non-null references to the views of the activity_edit_live_component layout, so
 * callers never need their own findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the object through the private constructor or throws when the first lookup fails. A
 * binding does not change once built: every field is final and set once, and getRoot returns the
 * CoordinatorLayout that bind received. No listeners or values are set on any view here.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditLiveComponentBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to CoordinatorLayout and exposed only through
     * getRoot, so the layout's top element must be a CoordinatorLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CircleImageView civPlatformIcon;

    @NonNull
    public final QMUIConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clImageContainer;

    @NonNull
    public final ConstraintLayout clLivePlatform;

    @NonNull
    public final ConstraintLayout clScheduleContainer;

    @NonNull
    public final FrameLayout flUploadImage;

    /**
     * ConstraintLayout Group views draw nothing themselves. Changing a Group's visibility applies
     * to every view it references, so toggling one of these shows or hides a whole set of views at
     * once.
     */
    @NonNull
    public final Group groupButtonOptions;

    @NonNull
    public final Group groupRegular;

    @NonNull
    public final Group groupStartEndTime;

    @NonNull
    public final Group groupTemporary;

    @NonNull
    public final ImageView ivNextArrow;

    /**
     * Radio buttons are exposed one by one as well as through their RadioGroups, so a caller can
     * test isChecked on a single button or ask a group for its checked id.
     */
    @NonNull
    public final RadioButton rbEmbed;

    @NonNull
    public final RadioButton rbLink;

    @NonNull
    public final RadioButton rbRegular;

    @NonNull
    public final RadioButton rbTemporary;

    /**
     * getCheckedRadioButtonId on these groups returns the checked child's id, or -1 when none is
     * checked, so code comparing it against button ids needs a case for -1.
     */
    @NonNull
    public final RadioGroup rgButtonOptions;

    @NonNull
    public final RadioGroup rgScheduleOptions;

    @NonNull
    public final ShapeableImageView sivPreviewImage;

    /**
     * Each til field holds the outer TextInputLayout, not the text field inside it. Text is
     * reached through getEditText, which is nullable, and validation messages go through setError
     * on the layout.
     */
    @NonNull
    public final TextInputLayout tilButtonText;

    @NonNull
    public final TextInputLayout tilDescription;

    @NonNull
    public final TextInputLayout tilEndTime;

    @NonNull
    public final TextInputLayout tilLinkUrl;

    @NonNull
    public final TextInputLayout tilLiveEndTime;

    @NonNull
    public final TextInputLayout tilLiveStartTime;

    @NonNull
    public final TextInputLayout tilPlatformName;

    @NonNull
    public final TextInputLayout tilStartTime;

    @NonNull
    public final TextInputLayout tilTimePeriod;

    @NonNull
    public final TextInputLayout tilTitle;

    @NonNull
    public final TextInputLayout tilWeekday;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The two count views are plain TextViews. Nothing in the binding ties them to the title or
     * description inputs, so their text changes only when callers set it.
     */
    @NonNull
    public final TextView tvDescriptionCount;

    @NonNull
    public final TextView tvImageLabel;

    @NonNull
    public final TextView tvOptionsLabel;

    @NonNull
    public final TextView tvPlatformLabel;

    @NonNull
    public final TextView tvScheduleLabel;

    @NonNull
    public final TextView tvTitleCount;

    /**
     * Private, so instances come only from bind, after every lookup returned non-null, which is
     * what makes the NonNull annotations hold. Many parameters share a type and are matched by
     * position only: swapping two TextInputLayout arguments would still compile but put the wrong
     * views in the fields.
     */
    private ActivityEditLiveComponentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CircleImageView civPlatformIcon, @NonNull QMUIConstraintLayout clContent,
            @NonNull ConstraintLayout clImageContainer, @NonNull ConstraintLayout clLivePlatform,
            @NonNull ConstraintLayout clScheduleContainer, @NonNull FrameLayout flUploadImage,
            @NonNull Group groupButtonOptions, @NonNull Group groupRegular, @NonNull Group groupStartEndTime,
            @NonNull Group groupTemporary, @NonNull ImageView ivNextArrow, @NonNull RadioButton rbEmbed,
            @NonNull RadioButton rbLink, @NonNull RadioButton rbRegular, @NonNull RadioButton rbTemporary,
            @NonNull RadioGroup rgButtonOptions, @NonNull RadioGroup rgScheduleOptions,
            @NonNull ShapeableImageView sivPreviewImage, @NonNull TextInputLayout tilButtonText,
            @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilEndTime,
            @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilLiveEndTime,
            @NonNull TextInputLayout tilLiveStartTime, @NonNull TextInputLayout tilPlatformName,
            @NonNull TextInputLayout tilStartTime, @NonNull TextInputLayout tilTimePeriod,
            @NonNull TextInputLayout tilTitle, @NonNull TextInputLayout tilWeekday,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescriptionCount,
            @NonNull TextView tvImageLabel, @NonNull TextView tvOptionsLabel, @NonNull TextView tvPlatformLabel,
            @NonNull TextView tvScheduleLabel, @NonNull TextView tvTitleCount) {
        this.rootView = rootView;
        this.civPlatformIcon = civPlatformIcon;
        this.clContent = clContent;
        this.clImageContainer = clImageContainer;
        this.clLivePlatform = clLivePlatform;
        this.clScheduleContainer = clScheduleContainer;
        this.flUploadImage = flUploadImage;
        this.groupButtonOptions = groupButtonOptions;
        this.groupRegular = groupRegular;
        this.groupStartEndTime = groupStartEndTime;
        this.groupTemporary = groupTemporary;
        this.ivNextArrow = ivNextArrow;
        this.rbEmbed = rbEmbed;
        this.rbLink = rbLink;
        this.rbRegular = rbRegular;
        this.rbTemporary = rbTemporary;
        this.rgButtonOptions = rgButtonOptions;
        this.rgScheduleOptions = rgScheduleOptions;
        this.sivPreviewImage = sivPreviewImage;
        this.tilButtonText = tilButtonText;
        this.tilDescription = tilDescription;
        this.tilEndTime = tilEndTime;
        this.tilLinkUrl = tilLinkUrl;
        this.tilLiveEndTime = tilLiveEndTime;
        this.tilLiveStartTime = tilLiveStartTime;
        this.tilPlatformName = tilPlatformName;
        this.tilStartTime = tilStartTime;
        this.tilTimePeriod = tilTimePeriod;
        this.tilTitle = tilTitle;
        this.tilWeekday = tilWeekday;
        this.toolbar = toolbar;
        this.tvDescriptionCount = tvDescriptionCount;
        this.tvImageLabel = tvImageLabel;
        this.tvOptionsLabel = tvOptionsLabel;
        this.tvPlatformLabel = tvPlatformLabel;
        this.tvScheduleLabel = tvScheduleLabel;
        this.tvTitleCount = tvTitleCount;
    }

    /**
     * Returns the same root on every call, the view under which every field view was found.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and its own layout_ attributes have
     * nothing to resolve against; setContentView, which supplies its own parent, can take such a
     * root.
     */
    @NonNull
    public static ActivityEditLiveComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditLiveComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params from the root's
        // layout_ attributes. Attachment stays false here and is done separately, because
        // inflating with attach true returns the parent, not this layout's root, and bind needs
        // the root.
        View root = inflater.inflate(R.layout.activity_edit_live_component, parent, false);
        // With attachToParent true the caller must give a non-null parent, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only inside the root, so whether it was attached first does not change
        // which views are found.
        return bind(root);
    }

    /**
     * Returns a new binding once every required view is found. Otherwise it throws a
     * NullPointerException naming the first id, in lookup order, that had no match.
     * findChildViewById searches the descendants of rootView, not rootView itself, so the argument
     * must be the layout's root.
     */
    @NonNull
    public static ActivityEditLiveComponentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every failed check breaks out of this labelled block and skips the return at its end.
        // The code after the block is reached only for a missing view, with id still holding that
        // view's id.
        missingId: {
            id = R.id.civ_platform_icon;
            // The result is cast to the declared type at this assignment. A view with this id but
            // of another class throws a ClassCastException here instead of yielding null.
            CircleImageView civPlatformIcon = ViewBindings.findChildViewById(rootView, id);
            if (civPlatformIcon == null) {
                break missingId;
            }

            id = R.id.cl_content;
            QMUIConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_image_container;
            ConstraintLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (clImageContainer == null) {
                break missingId;
            }

            id = R.id.cl_live_platform;
            ConstraintLayout clLivePlatform = ViewBindings.findChildViewById(rootView, id);
            if (clLivePlatform == null) {
                break missingId;
            }

            id = R.id.cl_schedule_container;
            ConstraintLayout clScheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (clScheduleContainer == null) {
                break missingId;
            }

            id = R.id.fl_upload_image;
            FrameLayout flUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (flUploadImage == null) {
                break missingId;
            }

            // Group ids are looked up like any other view, so a Group absent from the layout fails
            // bind just as a missing input would.
            id = R.id.group_button_options;
            Group groupButtonOptions = ViewBindings.findChildViewById(rootView, id);
            if (groupButtonOptions == null) {
                break missingId;
            }

            id = R.id.group_regular;
            Group groupRegular = ViewBindings.findChildViewById(rootView, id);
            if (groupRegular == null) {
                break missingId;
            }

            id = R.id.group_start_end_time;
            Group groupStartEndTime = ViewBindings.findChildViewById(rootView, id);
            if (groupStartEndTime == null) {
                break missingId;
            }

            id = R.id.group_temporary;
            Group groupTemporary = ViewBindings.findChildViewById(rootView, id);
            if (groupTemporary == null) {
                break missingId;
            }

            id = R.id.iv_next_arrow;
            ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNextArrow == null) {
                break missingId;
            }

            id = R.id.rb_embed;
            RadioButton rbEmbed = ViewBindings.findChildViewById(rootView, id);
            if (rbEmbed == null) {
                break missingId;
            }

            id = R.id.rb_link;
            RadioButton rbLink = ViewBindings.findChildViewById(rootView, id);
            if (rbLink == null) {
                break missingId;
            }

            id = R.id.rb_regular;
            RadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
            if (rbRegular == null) {
                break missingId;
            }

            id = R.id.rb_temporary;
            RadioButton rbTemporary = ViewBindings.findChildViewById(rootView, id);
            if (rbTemporary == null) {
                break missingId;
            }

            id = R.id.rg_button_options;
            RadioGroup rgButtonOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgButtonOptions == null) {
                break missingId;
            }

            id = R.id.rg_schedule_options;
            RadioGroup rgScheduleOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgScheduleOptions == null) {
                break missingId;
            }

            id = R.id.siv_preview_image;
            ShapeableImageView sivPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (sivPreviewImage == null) {
                break missingId;
            }

            // Lookups go on one by one in this order. If several views are missing, only the first
            // one reached is reported.
            id = R.id.til_button_text;
            TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
            if (tilButtonText == null) {
                break missingId;
            }

            id = R.id.til_description;
            TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
            if (tilDescription == null) {
                break missingId;
            }

            id = R.id.til_end_time;
            TextInputLayout tilEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tilEndTime == null) {
                break missingId;
            }

            id = R.id.til_link_url;
            TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilLinkUrl == null) {
                break missingId;
            }

            id = R.id.til_live_end_time;
            TextInputLayout tilLiveEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tilLiveEndTime == null) {
                break missingId;
            }

            id = R.id.til_live_start_time;
            TextInputLayout tilLiveStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tilLiveStartTime == null) {
                break missingId;
            }

            id = R.id.til_platform_name;
            TextInputLayout tilPlatformName = ViewBindings.findChildViewById(rootView, id);
            if (tilPlatformName == null) {
                break missingId;
            }

            id = R.id.til_start_time;
            TextInputLayout tilStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tilStartTime == null) {
                break missingId;
            }

            id = R.id.til_time_period;
            TextInputLayout tilTimePeriod = ViewBindings.findChildViewById(rootView, id);
            if (tilTimePeriod == null) {
                break missingId;
            }

            id = R.id.til_title;
            TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
            if (tilTitle == null) {
                break missingId;
            }

            id = R.id.til_weekday;
            TextInputLayout tilWeekday = ViewBindings.findChildViewById(rootView, id);
            if (tilWeekday == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_description_count;
            TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionCount == null) {
                break missingId;
            }

            id = R.id.tv_image_label;
            TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvImageLabel == null) {
                break missingId;
            }

            id = R.id.tv_options_label;
            TextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionsLabel == null) {
                break missingId;
            }

            id = R.id.tv_platform_label;
            TextView tvPlatformLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformLabel == null) {
                break missingId;
            }

            id = R.id.tv_schedule_label;
            TextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleLabel == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every field has a non-null
            // view.
            id = R.id.tv_title_count;
            TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCount == null) {
                break missingId;
            }

            // The cast assumes rootView is the CoordinatorLayout at the top of this layout.
            // Another view type holding the same ids would throw a ClassCastException here.
            return new ActivityEditLiveComponentBinding((CoordinatorLayout) rootView, civPlatformIcon,
                    clContent, clImageContainer, clLivePlatform, clScheduleContainer, flUploadImage,
                    groupButtonOptions, groupRegular, groupStartEndTime, groupTemporary, ivNextArrow,
                    rbEmbed, rbLink, rbRegular, rbTemporary, rgButtonOptions, rgScheduleOptions,
                    sivPreviewImage, tilButtonText, tilDescription, tilEndTime, tilLinkUrl, tilLiveEndTime,
                    tilLiveStartTime, tilPlatformName, tilStartTime, tilTimePeriod, tilTitle, tilWeekday,
                    toolbar, tvDescriptionCount, tvImageLabel, tvOptionsLabel, tvPlatformLabel,
                    tvScheduleLabel, tvTitleCount);
        }
        // getResourceName turns the saved id into a package:type/entry name. For example, if
        // civ_platform_icon is found but cl_content is not, the second check breaks with id set to
        // R.id.cl_content, and the message ends with a name of the form package:id/cl_content.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller catching a layout mismatch
        // must catch that type. Its message carries the id name rather than a null value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
