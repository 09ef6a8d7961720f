/*
 * Binds the views of layout fragment_request_content_details to final fields, with a
 * NestedScrollView root. inflate creates the tree and hands it to bind, which looks up fourteen
 * required children in a fixed order and builds the binding only when all exist. The first missing
 * view stops binding with a NullPointerException naming its resource id, so every field of an
 * instance is non-null. Callers reach input text through the TextInputLayout fields, which wrap
 * the edit fields rather than being them.
 */
package com.meltetec.instabio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * Instances come only from bind; the private constructor just stores the references it is given.
 */
public final class FragmentRequestContentDetailsBinding implements ViewBinding {

    /**
     * bind casts the given view to NestedScrollView, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnAddOption;
    @NonNull
    public final ConstraintLayout clBasicContent;
    @NonNull
    public final ConstraintLayout clOptionsContent;
    @NonNull
    public final ImageButton ibToggleBasic;
    @NonNull
    public final ImageButton ibToggleOptions;
    @NonNull
    public final RecyclerView rvOptions;
    /**
     * This holds the wrapper layout; text is read through its EditText, which this binding does
     * not expose as a field.
     */
    @NonNull
    public final TextInputLayout tilButtonText;
    @NonNull
    public final TextInputLayout tilDescription;
    @NonNull
    public final TextInputLayout tilTitle;
    @NonNull
    public final TextView tvBasicLabel;
    @NonNull
    public final TextView tvOptionCount;
    @NonNull
    public final TextView tvOptionsLabel;
    @NonNull
    public final TextView tvRequestHint;
    @NonNull
    public final TextView tvRequestLabel;

    private FragmentRequestContentDetailsBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnAddOption,
                                                 @NonNull ConstraintLayout clBasicContent,
                                                 @NonNull ConstraintLayout clOptionsContent,
                                                 @NonNull ImageButton ibToggleBasic,
                                                 @NonNull ImageButton ibToggleOptions,
                                                 @NonNull RecyclerView rvOptions,
                                                 @NonNull TextInputLayout tilButtonText,
                                                 @NonNull TextInputLayout tilDescription,
                                                 @NonNull TextInputLayout tilTitle,
                                                 @NonNull TextView tvBasicLabel,
                                                 @NonNull TextView tvOptionCount,
                                                 @NonNull TextView tvOptionsLabel,
                                                 @NonNull TextView tvRequestHint,
                                                 @NonNull TextView tvRequestLabel) {
        this.rootView = rootView;
        this.btnAddOption = btnAddOption;
        this.clBasicContent = clBasicContent;
        this.clOptionsContent = clOptionsContent;
        this.ibToggleBasic = ibToggleBasic;
        this.ibToggleOptions = ibToggleOptions;
        this.rvOptions = rvOptions;
        this.tilButtonText = tilButtonText;
        this.tilDescription = tilDescription;
        this.tilTitle = tilTitle;
        this.tvBasicLabel = tvBasicLabel;
        this.tvOptionCount = tvOptionCount;
        this.tvOptionsLabel = tvOptionsLabel;
        this.tvRequestHint = tvRequestHint;
        this.tvRequestLabel = tvRequestLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no container layout params.
     */
    @NonNull
    public static FragmentRequestContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching happens below on request.
        View view = inflater.inflate(R.layout.fragment_request_content_details, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, as addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static FragmentRequestContentDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id that was not found.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the return; only the first
        // missing view in this order is reported. Example: if til_title is absent, the eight
        // lookups before it succeed, id stays R.id.til_title, and the exception names til_title.
        missingId:
        {
            id = R.id.btn_add_option;
            // The lookup is generic, so a view of another type under this id fails with
            // ClassCastException here rather than with the missing-view error.
            MaterialButton btnAddOption = ViewBindings.findChildViewById(rootView, id);
            if (btnAddOption == null) {
                break missingId;
            }

            id = R.id.cl_basic_content;
            ConstraintLayout clBasicContent = ViewBindings.findChildViewById(rootView, id);
            if (clBasicContent == null) {
                break missingId;
            }

            id = R.id.cl_options_content;
            ConstraintLayout clOptionsContent = ViewBindings.findChildViewById(rootView, id);
            if (clOptionsContent == null) {
                break missingId;
            }

            id = R.id.ib_toggle_basic;
            ImageButton ibToggleBasic = ViewBindings.findChildViewById(rootView, id);
            if (ibToggleBasic == null) {
                break missingId;
            }

            id = R.id.ib_toggle_options;
            ImageButton ibToggleOptions = ViewBindings.findChildViewById(rootView, id);
            if (ibToggleOptions == null) {
                break missingId;
            }

            id = R.id.rv_options;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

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

            id = R.id.til_title;
            TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
            if (tilTitle == null) {
                break missingId;
            }

            id = R.id.tv_basic_label;
            TextView tvBasicLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicLabel == null) {
                break missingId;
            }

            id = R.id.tv_option_count;
            TextView tvOptionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionCount == null) {
                break missingId;
            }

            id = R.id.tv_options_label;
            TextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionsLabel == null) {
                break missingId;
            }

            id = R.id.tv_request_hint;
            TextView tvRequestHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestHint == null) {
                break missingId;
            }

            id = R.id.tv_request_label;
            TextView tvRequestLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestLabel == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null.
            return new FragmentRequestContentDetailsBinding((NestedScrollView) rootView, btnAddOption,
                    clBasicContent, clOptionsContent, ibToggleBasic, ibToggleOptions,
                    rvOptions, tilButtonText, tilDescription, tilTitle,
                    tvBasicLabel, tvOptionCount, tvOptionsLabel, tvRequestHint, tvRequestLabel);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
