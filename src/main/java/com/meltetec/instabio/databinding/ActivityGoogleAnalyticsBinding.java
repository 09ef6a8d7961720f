/*
 * Exposes the activity_google_analytics layout as typed fields under a CoordinatorLayout root: a
 * TextInputEditText, a TextInputLayout, a toolbar and two TextViews. Callers either inflate
 * through one of the two overloads, both of which end in bind, or call bind on a tree they already
 * have. bind either returns a fully filled holder or throws; it never returns a partial one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityGoogleAnalyticsBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final TextInputEditText etInput;

    public final TextInputLayout tilInput;

    public final MaterialToolbar toolbar;

    public final TextView tvDesc;

    public final TextView tvUpgrade;

    /**
     * Only bind calls this private constructor, and only with five references it has confirmed
     * non-null.
     */
    private ActivityGoogleAnalyticsBinding(CoordinatorLayout rootView, TextInputEditText etInput,
            TextInputLayout tilInput, MaterialToolbar toolbar, TextView tvDesc,
            TextView tvUpgrade) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tilInput = tilInput;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityGoogleAnalyticsBinding inflate(LayoutInflater inflater) {
        // Shorthand for no parent and no attach; the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static ActivityGoogleAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params for that container
        // without adding it; addView then attaches it when asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_google_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is et_input, til_input, toolbar, tv_desc, tv_upgrade, and this order decides
     * which id is reported when several are missing.
     */
    public static ActivityGoogleAnalyticsBinding bind(View rootView) {
        // On the first missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.et_input;
            TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.til_input;
            TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
            if (tilInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            return new ActivityGoogleAnalyticsBinding((CoordinatorLayout) rootView, etInput, tilInput,
                    toolbar, tvDesc, tvUpgrade);
        }
        // For example, if tv_desc and tv_upgrade are both absent, the fourth lookup breaks out
        // first and the message names tv_desc by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
