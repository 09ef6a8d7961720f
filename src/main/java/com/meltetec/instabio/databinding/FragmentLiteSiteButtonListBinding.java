/*
 * Binds the fragment_lite_site_button_list layout, whose root is a StateLayout, to typed fields.
 * inflate inflates the layout and passes the root to bind. bind finds six child views by ID in a
 * fixed order and throws on the first one missing. The stateLayout field is not looked up but is
 * the root itself, so getRoot() and stateLayout return the same object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentLiteSiteButtonListBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final QMUIConstraintLayout clAddContainer;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RecyclerView rvLinks;

    /**
     * Same instance as rootView: bind assigns it by casting the root, not by a lookup.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final View viewDivider;

    private FragmentLiteSiteButtonListBinding(@NonNull StateLayout rootView,
            @NonNull MaterialButton btnAdd, @NonNull QMUIConstraintLayout clAddContainer,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
            @NonNull RecyclerView rvLinks, @NonNull StateLayout stateLayout,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.clAddContainer = clAddContainer;
        this.clContent = clContent;
        this.ivArrow = ivArrow;
        this.rvLinks = rvLinks;
        this.stateLayout = stateLayout;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiteSiteButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiteSiteButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the StateLayout root itself rather than parent; the
        // addView below attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lite_site_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiteSiteButtonListBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
        // view; with btn_add present and cl_add_container absent, for example, the message names
        // cl_add_container.
        missingId: {
            id = R.id.btn_add;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.cl_add_container;
            QMUIConstraintLayout clAddContainer = ViewBindings.findChildViewById(rootView, id);
            if (clAddContainer == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.rv_links;
            RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
            if (rvLinks == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it can never trigger the
            // missing-view error; a root that is not a StateLayout fails here with
            // ClassCastException before view_divider is checked.
            StateLayout stateLayout = (StateLayout) rootView;

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new FragmentLiteSiteButtonListBinding((StateLayout) rootView, btnAdd,
                    clAddContainer, clContent, ivArrow, rvLinks, stateLayout, viewDivider);
        }
        // The root's resources turn the int ID back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
