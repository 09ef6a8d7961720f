/*
 * Binds the activity_add_custom_digital_product layout to typed fields for its publish button, tab
 * layout, toolbar and ViewPager2. Both inflate overloads end in bind. bind resolves the four ids
 * in a fixed order and either builds the binding or throws naming the first missing id. The
 * binding only holds references; nothing here connects the TabLayout to the ViewPager2.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityAddCustomDigitalProductBinding implements ViewBinding {

    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's root must be of that type.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnPublish;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager2;

    /**
     * Stores the references exactly as bind found them. It is private, so no instance can be built
     * with a null view.
     */
    private ActivityAddCustomDigitalProductBinding(ConstraintLayout rootView,
            MaterialButton btnPublish, TabLayout tabLayout, MaterialToolbar toolbar,
            ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnPublish = btnPublish;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCustomDigitalProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCustomDigitalProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When a parent is given, it only provides
        // layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_add_custom_digital_product, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCustomDigitalProductBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw, with id left on the lookup that failed.
        missingId: {
            id = R.id.btn_publish;
            MaterialButton btnPublish = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when btn_publish, tab_layout, toolbar and view_pager2 were all found.
            return new ActivityAddCustomDigitalProductBinding((ConstraintLayout) rootView, btnPublish,
                    tabLayout, toolbar, viewPager2);
        }
        // Example: if the first three views are found but view_pager2 is not, id is
        // R.id.view_pager2 and the exception message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
