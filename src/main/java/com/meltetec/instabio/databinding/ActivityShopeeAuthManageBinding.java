/*
 * Binds the activity_shopee_auth_manage layout: inflate turns the layout into a view tree and
 * hands its CoordinatorLayout root to bind. bind resolves fourteen required children by id: three
 * MaterialButtons, two ClearEditText inputs, a ConstraintLayout Group and Guideline, the toolbar
 * and six TextViews. bind tries them in a fixed order and gives up at the first one absent,
 * reporting it as a NullPointerException that names the resource. On success each field is set
 * once and holds a non-null view for the life of the binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class ActivityShopeeAuthManageBinding implements ViewBinding {
    /**
     * Returned by getRoot(); holds the same view bind received, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnConnect;

    @NonNull
    public final MaterialButton btnDisconnect;

    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final ClearEditText etAppId;

    @NonNull
    public final ClearEditText etSecret;

    /**
     * Group and Guideline are ConstraintLayout helpers, not content the user sees, yet the binding
     * requires them like every other field.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAppIdLabel;

    @NonNull
    public final TextView tvConnectLabel;

    @NonNull
    public final TextView tvHow;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionLabel;

    @NonNull
    public final TextView tvSecretLabel;

    /**
     * Private so that instances come only from bind, after every lookup has produced a view.
     */
    private ActivityShopeeAuthManageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnConnect, @NonNull MaterialButton btnDisconnect,
            @NonNull MaterialButton btnUpdate, @NonNull ClearEditText etAppId,
            @NonNull ClearEditText etSecret, @NonNull Group group, @NonNull Guideline guideLine,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvAppIdLabel,
            @NonNull TextView tvConnectLabel, @NonNull TextView tvHow, @NonNull TextView tvRegion,
            @NonNull TextView tvRegionLabel, @NonNull TextView tvSecretLabel) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.btnDisconnect = btnDisconnect;
        this.btnUpdate = btnUpdate;
        this.etAppId = etAppId;
        this.etSecret = etSecret;
        this.group = group;
        this.guideLine = guideLine;
        this.toolbar = toolbar;
        this.tvAppIdLabel = tvAppIdLabel;
        this.tvConnectLabel = tvConnectLabel;
        this.tvHow = tvHow;
        this.tvRegion = tvRegion;
        this.tvRegionLabel = tvRegionLabel;
        this.tvSecretLabel = tvSecretLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopeeAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopeeAuthManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because with true LayoutInflater would return
        // the parent, not the layout root that bind casts; parent is still used to build layout
        // params.
        View root = inflater.inflate(R.layout.activity_shopee_auth_manage, parent, false);
        // Attaching is done here instead of by the inflater; passing true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopeeAuthManageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a break jumps out it still names the missing
        // view: with btn_connect through et_appId found but et_secret absent, id is
        // R.id.et_secret, and group, guideLine and the later views are never looked up.
        missingId: {
            id = R.id.btn_connect;
            MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.btn_disconnect;
            MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (btnDisconnect == null) {
                break missingId;
            }

            id = R.id.btn_update;
            MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.et_appId;
            ClearEditText etAppId = ViewBindings.findChildViewById(rootView, id);
            if (etAppId == null) {
                break missingId;
            }

            id = R.id.et_secret;
            ClearEditText etSecret = ViewBindings.findChildViewById(rootView, id);
            if (etSecret == null) {
                break missingId;
            }

            // Both helpers extend View, so findChildViewById matches them by id exactly as it does
            // ordinary views.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_appId_label;
            TextView tvAppIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAppIdLabel == null) {
                break missingId;
            }

            id = R.id.tv_connect_label;
            TextView tvConnectLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectLabel == null) {
                break missingId;
            }

            id = R.id.tv_how;
            TextView tvHow = ViewBindings.findChildViewById(rootView, id);
            if (tvHow == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_region_label;
            TextView tvRegionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionLabel == null) {
                break missingId;
            }

            id = R.id.tv_secret_label;
            TextView tvSecretLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecretLabel == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded; the cast throws
            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityShopeeAuthManageBinding((CoordinatorLayout) rootView, btnConnect,
                    btnDisconnect, btnUpdate, etAppId, etSecret, group, guideLine, toolbar,
                    tvAppIdLabel, tvConnectLabel, tvHow, tvRegion, tvRegionLabel, tvSecretLabel);
        }
        // Reached only through a break; getResourceName converts the int id into a name such as
        // package:id/et_secret so the exception identifies the missing view rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
