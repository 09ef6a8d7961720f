/*
 * Binds the FragmentContainerView, TabLayout and toolbar of the activity_google_map_edit layout to
 * typed fields under a CoordinatorLayout root. The inflate overloads build the tree and delegate
 * to bind. bind finds the three ids in order and either constructs the holder or throws, naming
 * the first missing one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityGoogleMapEditBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    /**
     * Holds only the container view; no fragment shown inside it is tracked by this binding.
     */
    public final FragmentContainerView fragmentContainer;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    private ActivityGoogleMapEditBinding(CoordinatorLayout rootView,
            FragmentContainerView fragmentContainer, TabLayout tabLayout,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityGoogleMapEditBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    public static ActivityGoogleMapEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout params; addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_google_map_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGoogleMapEditBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast comes last, so a root that is not a CoordinatorLayout throws
            // ClassCastException only after all three views are found.
            return new ActivityGoogleMapEditBinding((CoordinatorLayout) rootView, fragmentContainer,
                    tabLayout, toolbar);
        }
        // With tab_layout absent, the second lookup breaks out and the message names tab_layout,
        // even if toolbar is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
