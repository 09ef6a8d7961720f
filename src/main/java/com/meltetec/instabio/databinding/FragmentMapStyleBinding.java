/*
 * Binds the fragment_map_style layout to typed fields. Its ConstraintLayout root holds four image
 * views, a Material Slider and four text views. inflate inflates the layout and passes its root to
 * bind, which resolves all nine children by ID in a fixed order. The first missing child stops the
 * lookups and produces a NullPointerException naming its resource. Otherwise the private
 * constructor receives every reference, and the binding holds them in final fields.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class FragmentMapStyleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and never reassigned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQuestionMark;

    @NonNull
    public final ImageView ivToggleDirection;

    @NonNull
    public final ImageView ivToggleDragging;

    @NonNull
    public final ImageView ivToggleZoomControl;

    /**
     * Holds only a reference to the Slider; its range and value come from the layout or the
     * caller, not from this class.
     */
    @NonNull
    public final Slider sliderZoomLevel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private FragmentMapStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivQuestionMark, @NonNull ImageView ivToggleDirection,
            @NonNull ImageView ivToggleDragging, @NonNull ImageView ivToggleZoomControl,
            @NonNull Slider sliderZoomLevel, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
            @NonNull TextView tvLabel3, @NonNull TextView tvLabel4) {
        this.rootView = rootView;
        this.ivQuestionMark = ivQuestionMark;
        this.ivToggleDirection = ivToggleDirection;
        this.ivToggleDragging = ivToggleDragging;
        this.ivToggleZoomControl = ivToggleZoomControl;
        this.sliderZoomLevel = sliderZoomLevel;
        this.tvLabel = tvLabel;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent is, so the inflater returns the layout root and
        // not parent. Attachment, when requested, is done below with addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_map_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapStyleBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out with id still set to the ID just
        // tried, so one error path covers all nine views. With iv_question_mark present and
        // iv_toggle_direction missing, id equals R.id.iv_toggle_direction at the throw.
        missingId: {
            id = R.id.iv_question_mark;
            ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionMark == null) {
                break missingId;
            }

            id = R.id.iv_toggle_direction;
            ImageView ivToggleDirection = ViewBindings.findChildViewById(rootView, id);
            if (ivToggleDirection == null) {
                break missingId;
            }

            id = R.id.iv_toggle_dragging;
            ImageView ivToggleDragging = ViewBindings.findChildViewById(rootView, id);
            if (ivToggleDragging == null) {
                break missingId;
            }

            id = R.id.iv_toggle_zoom_control;
            ImageView ivToggleZoomControl = ViewBindings.findChildViewById(rootView, id);
            if (ivToggleZoomControl == null) {
                break missingId;
            }

            id = R.id.slider_zoom_level;
            Slider sliderZoomLevel = ViewBindings.findChildViewById(rootView, id);
            if (sliderZoomLevel == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_label3;
            TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_label4;
            TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel4 == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned views; a root that is not a
            // ConstraintLayout fails on this cast with ClassCastException.
            return new FragmentMapStyleBinding((ConstraintLayout) rootView, ivQuestionMark,
                    ivToggleDirection, ivToggleDragging, ivToggleZoomControl, sliderZoomLevel,
                    tvLabel, tvLabel2, tvLabel3, tvLabel4);
        }
        // Turns the int ID left by the break into its package:type/entry name, so the exception
        // names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
