/*
 * Binds recycle_item_button, a MaterialCardView row, to typed fields. The row holds a LinearLayout
 * named content, icon and switch ImageViews, and four TextViews for link, text, scheduled info and
 * warning. inflate produces the card and hands it to bind, which finds the seven children in field
 * order and builds the holder only when all exist. The first missing id stops the search and is
 * reported through a NullPointerException carrying its resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class RecycleItemButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView ivButtonIcon;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvButtonLink;

    @NonNull
    public final TextView tvButtonText;

    @NonNull
    public final TextView tvScheduledInfo;

    @NonNull
    public final TextView tvWarning;

    /**
     * Receives children that bind has already confirmed are non-null. Because the constructor is
     * private, bind is the single route that sets these fields.
     */
    private RecycleItemButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout content, @NonNull ImageView ivButtonIcon,
            @NonNull ImageView ivSwitch, @NonNull TextView tvButtonLink,
            @NonNull TextView tvButtonText, @NonNull TextView tvScheduledInfo,
            @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.content = content;
        this.ivButtonIcon = ivButtonIcon;
        this.ivSwitch = ivSwitch;
        this.tvButtonLink = tvButtonLink;
        this.tvButtonText = tvButtonText;
        this.tvScheduledInfo = tvScheduledInfo;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout_ attributes on the card's root tag are ignored, and the card
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the card rather than parent, while
        // parent still provides layout params. When attachToParent is true, the card is added here
        // before binding.
        View root = inflater.inflate(R.layout.recycle_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // If, say, iv_switch is missing, content and iv_button_icon are found, the third lookup
        // returns null, and the break leaves id at R.id.iv_switch. The four TextViews are then
        // never searched.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_button_icon;
            ImageView ivButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonIcon == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tv_button_link;
            TextView tvButtonLink = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonLink == null) {
                break missingId;
            }

            id = R.id.tv_button_text;
            TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonText == null) {
                break missingId;
            }

            id = R.id.tv_scheduled_info;
            TextView tvScheduledInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledInfo == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The card cast happens last, so a wrong root type is reported only when every child
            // was found.
            return new RecycleItemButtonBinding((MaterialCardView) rootView, content, ivButtonIcon,
                    ivSwitch, tvButtonLink, tvButtonText, tvScheduledInfo, tvWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
