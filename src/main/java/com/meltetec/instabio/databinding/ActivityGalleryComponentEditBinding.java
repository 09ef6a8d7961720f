/*
 * Gives typed access to the TabLayout, toolbar and ViewPager2 of the
 * activity_gallery_component_edit layout. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id and either wraps them in a holder or throws,
 * naming the first absent one. Only bind constructs the holder, so every public field is set once
 * and is never null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityGalleryComponentEditBinding implements ViewBinding {

    /**
     * bind narrows this to CoordinatorLayout with a cast, which throws ClassCastException if the
     * layout root is another type.
     */
    private final CoordinatorLayout rootView;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    private ActivityGalleryComponentEditBinding(CoordinatorLayout rootView, TabLayout tabLayout,
            MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityGalleryComponentEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGalleryComponentEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params that suit that container, and
        // attaching is done by hand below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gallery_component_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGalleryComponentEditBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityGalleryComponentEditBinding((CoordinatorLayout) rootView, tabLayout,
                    toolbar, viewPager);
        }
        // Lookups run tabLayout, then toolbar, then viewPager, so with toolbar and viewPager both
        // absent only toolbar is named; getResourceName gives the full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
