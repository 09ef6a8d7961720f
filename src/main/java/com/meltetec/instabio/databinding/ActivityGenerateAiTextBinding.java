/*
 * Holds typed references to two MaterialDividers, a FragmentContainerView, a toolbar and a
 * TextView of the activity_generate_ai_text layout, under a ConstraintLayout root. Inflation and
 * lookup are split. The inflate overloads build the tree and attach it on request. bind, which can
 * also be called on a tree inflated elsewhere, checks each of the five ids before it constructs
 * the holder.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class ActivityGenerateAiTextBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialDivider bottomDivider;

    /**
     * Keeps only the container view itself, not any fragment shown in it.
     */
    public final FragmentContainerView fragmentContainer;

    public final MaterialToolbar toolbar;

    public final MaterialDivider topDivider;

    public final TextView tvTips;

    /**
     * Reached only from bind, so all five view arguments are known to be non-null.
     */
    private ActivityGenerateAiTextBinding(ConstraintLayout rootView, MaterialDivider bottomDivider,
            FragmentContainerView fragmentContainer, MaterialToolbar toolbar,
            MaterialDivider topDivider, TextView tvTips) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.topDivider = topDivider;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGenerateAiTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGenerateAiTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is given to the inflater only to build layout params; addView below does the
        // attaching and needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_generate_ai_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root that is already inflated, so the root must be a ConstraintLayout and must
     * hold every id below inside it.
     */
    public static ActivityGenerateAiTextBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.bottom_divider;
            MaterialDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_divider;
            MaterialDivider topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ActivityGenerateAiTextBinding((ConstraintLayout) rootView, bottomDivider,
                    fragmentContainer, toolbar, topDivider, tvTips);
        }
        // The resource name turns the integer id into readable package:id/name text; for example,
        // if only top_divider is absent, the first three lookups pass and the fourth breaks out
        // with its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
