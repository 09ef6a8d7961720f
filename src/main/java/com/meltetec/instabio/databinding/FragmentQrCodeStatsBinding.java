/*
 * Binds the views of layout fragment_qr_code_stats to final fields so callers reach them without
 * findViewById. Callers either inflate the layout, which creates the view tree and passes it to
 * bind, or call bind on a tree they already have. bind looks up each required child by id in a
 * fixed order and, only when every lookup succeeds, passes them with the NestedScrollView root to
 * the private constructor. A missing child ends construction with a NullPointerException naming
 * the first absent id, so every field of a built instance is non-null. Instances hold no other
 * state.
 */
package com.meltetec.instabio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Holds one reference per required view; instances come only from bind, because the constructor is
 * private.
 */
@SuppressLint("NonConstantResourceId")
public final class FragmentQrCodeStatsBinding implements ViewBinding {

    /**
     * Top view of the layout; bind casts the given view to NestedScrollView, so a layout with
     * another root type fails there with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BarChart barChartScan;
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final MaterialButton btnUpgrade;
    @NonNull
    public final CardView cardViewUpgrade;
    @NonNull
    public final QMUIFrameLayout flScanDiff;
    /**
     * A ConstraintLayout Group, so visibility set on it is applied to each view it references.
     */
    @NonNull
    public final Group groupBlur;
    @NonNull
    public final RadioButton rbCity;
    @NonNull
    public final RadioButton rbRegion;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final RecyclerView rvSystems;
    @NonNull
    public final PowerSpinnerView spinnerDateSort;
    @NonNull
    public final TextView tvCurrentTotalScan;
    @NonNull
    public final TextView tvLocationLabel;
    @NonNull
    public final TextView tvScanDiff;
    @NonNull
    public final TextView tvScansLabel;
    @NonNull
    public final TextView tvSystemLabel;
    @NonNull
    public final AutoHeightViewPager viewPager;

    /**
     * Only stores references; all null checks happen in bind before this runs.
     */
    private FragmentQrCodeStatsBinding(@NonNull NestedScrollView rootView, @NonNull BarChart barChartScan,
                                       @NonNull RealtimeBlurView blurView, @NonNull MaterialButton btnUpgrade,
                                       @NonNull CardView cardViewUpgrade, @NonNull QMUIFrameLayout flScanDiff,
                                       @NonNull Group groupBlur, @NonNull RadioButton rbCity,
                                       @NonNull RadioButton rbRegion, @NonNull RadioGroup rgTab,
                                       @NonNull RecyclerView rvSystems, @NonNull PowerSpinnerView spinnerDateSort,
                                       @NonNull TextView tvCurrentTotalScan, @NonNull TextView tvLocationLabel,
                                       @NonNull TextView tvScanDiff, @NonNull TextView tvScansLabel,
                                       @NonNull TextView tvSystemLabel, @NonNull AutoHeightViewPager viewPager) {
        this.rootView = rootView;
        this.barChartScan = barChartScan;
        this.blurView = blurView;
        this.btnUpgrade = btnUpgrade;
        this.cardViewUpgrade = cardViewUpgrade;
        this.flScanDiff = flScanDiff;
        this.groupBlur = groupBlur;
        this.rbCity = rbCity;
        this.rbRegion = rbRegion;
        this.rgTab = rgTab;
        this.rvSystems = rvSystems;
        this.spinnerDateSort = spinnerDateSort;
        this.tvCurrentTotalScan = tvCurrentTotalScan;
        this.tvLocationLabel = tvLocationLabel;
        this.tvScanDiff = tvScanDiff;
        this.tvScansLabel = tvScansLabel;
        this.tvSystemLabel = tvSystemLabel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static FragmentQrCodeStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrCodeStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent, when given, only supplies layout
        // params, and attaching is done separately below.
        View view = inflater.inflate(R.layout.fragment_qr_code_stats, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing view throws even though the tree may already
        // sit in the parent.
        return bind(view);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static FragmentQrCodeStatsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; a failed lookup breaks out with it still set, which is how
        // the code after the block knows which view was missing.
        int id;
        // Every lookup breaks out of this labeled block on null, skipping the return. Since
        // lookups run in a fixed order, only the first missing view is reported. Example: if
        // rb_city is absent, the six lookups before it succeed, id stays R.id.rb_city, and the
        // exception names rb_city.
        missingId:
        {
            id = R.id.bar_chart_scan;
            // The lookup is generic, so a view found under this id but of another type fails with
            // ClassCastException at this assignment, not with the missing-view error.
            BarChart barChartScan = ViewBindings.findChildViewById(rootView, id);
            if (barChartScan == null) {
                break missingId;
            }

            id = R.id.blurView;
            RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.cardView_upgrade;
            CardView cardViewUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (cardViewUpgrade == null) {
                break missingId;
            }

            id = R.id.fl_scan_diff;
            QMUIFrameLayout flScanDiff = ViewBindings.findChildViewById(rootView, id);
            if (flScanDiff == null) {
                break missingId;
            }

            id = R.id.group_blur;
            Group groupBlur = ViewBindings.findChildViewById(rootView, id);
            if (groupBlur == null) {
                break missingId;
            }

            id = R.id.rb_city;
            RadioButton rbCity = ViewBindings.findChildViewById(rootView, id);
            if (rbCity == null) {
                break missingId;
            }

            id = R.id.rb_region;
            RadioButton rbRegion = ViewBindings.findChildViewById(rootView, id);
            if (rbRegion == null) {
                break missingId;
            }

            id = R.id.rg_tab;
            RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
            if (rgTab == null) {
                break missingId;
            }

            id = R.id.rv_systems;
            RecyclerView rvSystems = ViewBindings.findChildViewById(rootView, id);
            if (rvSystems == null) {
                break missingId;
            }

            id = R.id.spinner_date_sort;
            PowerSpinnerView spinnerDateSort = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDateSort == null) {
                break missingId;
            }

            id = R.id.tv_current_total_scan;
            TextView tvCurrentTotalScan = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTotalScan == null) {
                break missingId;
            }

            id = R.id.tv_location_label;
            TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationLabel == null) {
                break missingId;
            }

            id = R.id.tv_scan_diff;
            TextView tvScanDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvScanDiff == null) {
                break missingId;
            }

            id = R.id.tv_scans_label;
            TextView tvScansLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvScansLabel == null) {
                break missingId;
            }

            id = R.id.tv_system_label;
            TextView tvSystemLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemLabel == null) {
                break missingId;
            }

            id = R.id.view_pager;
            AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null.
            return new FragmentQrCodeStatsBinding((NestedScrollView) rootView, barChartScan, blurView,
                    btnUpgrade, cardViewUpgrade, flScanDiff, groupBlur, rbCity,
                    rbRegion, rgTab, rvSystems, spinnerDateSort, tvCurrentTotalScan,
                    tvLocationLabel, tvScanDiff, tvScansLabel, tvSystemLabel,
                    viewPager);
        }
        // Converts the numeric id to its resource name in package:type/entry form, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
