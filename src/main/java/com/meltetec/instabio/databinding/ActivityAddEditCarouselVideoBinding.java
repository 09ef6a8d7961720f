/*
 * Binds the activity_add_edit_carousel_video layout to ten typed fields: two text inputs, each
 * with its TextInputLayout, a RadioGroup with four RadioButtons held as separate fields, and a
 * toolbar. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * id in a fixed order and builds the binding through the private constructor. If any view is
 * absent it throws, naming the first missing id, and returns nothing. getRoot returns the
 * CoordinatorLayout at the top.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditCarouselVideoBinding implements ViewBinding {

    /**
     * bind casts the root to CoordinatorLayout, so the layout must use that type at its top.
     */
    private final CoordinatorLayout rootView;

    /**
     * The edit texts and their TextInputLayouts are found by separate ids, so both members of each
     * pair must exist. Neither is derived from the other here.
     */
    public final TextInputEditText etLinkUrl;

    public final TextInputEditText etTitle;

    /**
     * The four radio buttons and rgPlatforms are bound individually. This class does not record
     * which button is checked or tie the buttons to the group.
     */
    public final RadioButton rbOther;

    public final RadioButton rbTwitch;

    public final RadioButton rbVimeo;

    public final RadioButton rbYoutube;

    public final RadioGroup rgPlatforms;

    public final TextInputLayout tilLinkUrl;

    public final TextInputLayout tilTitle;

    public final MaterialToolbar toolbar;

    /**
     * Private, so only bind creates instances, and only after all ten views were found.
     */
    private ActivityAddEditCarouselVideoBinding(CoordinatorLayout rootView,
            TextInputEditText etLinkUrl, TextInputEditText etTitle, RadioButton rbOther,
            RadioButton rbTwitch, RadioButton rbVimeo, RadioButton rbYoutube,
            RadioGroup rgPlatforms, TextInputLayout tilLinkUrl, TextInputLayout tilTitle,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.etLinkUrl = etLinkUrl;
        this.etTitle = etTitle;
        this.rbOther = rbOther;
        this.rbTwitch = rbTwitch;
        this.rbVimeo = rbVimeo;
        this.rbYoutube = rbYoutube;
        this.rgPlatforms = rgPlatforms;
        this.tilLinkUrl = tilLinkUrl;
        this.tilTitle = tilTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEditCarouselVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEditCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view. A non-null parent only lends its
        // layout params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_add_edit_carousel_video, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEditCarouselVideoBinding bind(@NonNull View rootView) {
        int id;
        // Ten checks share one exit: each break skips the return and reaches the throw with id set
        // to the view that was not found.
        missingId: {
            id = R.id.et_link_url;
            TextInputEditText etLinkUrl = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etLinkUrl == null) {
                break missingId;
            }

            id = R.id.et_title;
            TextInputEditText etTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            // The radio buttons are checked in field order, other, twitch, vimeo and youtube,
            // before the group itself. A layout missing both rb_vimeo and rg_platforms therefore
            // reports rb_vimeo.
            id = R.id.rb_other;
            RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbOther == null) {
                break missingId;
            }

            id = R.id.rb_twitch;
            RadioButton rbTwitch = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbTwitch == null) {
                break missingId;
            }

            id = R.id.rb_vimeo;
            RadioButton rbVimeo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbVimeo == null) {
                break missingId;
            }

            id = R.id.rb_youtube;
            RadioButton rbYoutube = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbYoutube == null) {
                break missingId;
            }

            id = R.id.rg_platforms;
            RadioGroup rgPlatforms = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgPlatforms == null) {
                break missingId;
            }

            id = R.id.til_link_url;
            TextInputLayout tilLinkUrl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilLinkUrl == null) {
                break missingId;
            }

            id = R.id.til_title;
            TextInputLayout tilTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every one of the ten ids resolved to a view.
            return new ActivityAddEditCarouselVideoBinding((CoordinatorLayout) rootView, etLinkUrl,
                    etTitle, rbOther, rbTwitch, rbVimeo, rbYoutube, rgPlatforms, tilLinkUrl, tilTitle,
                    toolbar);
        }
        // Example: if til_title is missing, id is R.id.til_title, toolbar is never looked up, and
        // the message ends with til_title's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
