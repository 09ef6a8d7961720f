/*
 * Binds the views of layout fragment_qrcode_overview to final fields, with a LinearLayout as root.
 * inflate builds the tree and forwards it to bind, which looks up thirteen required children in a
 * fixed order and constructs the binding only if all are found. The first missing id is reported
 * through a NullPointerException carrying its resource name, so a built instance never holds a
 * null field.
 */
package com.meltetec.instabio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

/**
 * Instances come only from bind; the private constructor stores references and checks nothing.
 */
public final class FragmentQrcodeOverviewBinding implements ViewBinding {

    /**
     * bind casts the given view to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same id name as the bar chart in the stats layout but declared as CombinedChart here, so
     * this layout must hold a CombinedChart under that id or the lookup's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final CombinedChart barChartScan;
    @NonNull
    public final QMUIFrameLayout flScanDiff;
    @NonNull
    public final TextView tv24hLabel;
    @NonNull
    public final TextView tv24hScanCount;
    @NonNull
    public final TextView tv30daysLabel;
    @NonNull
    public final TextView tv30daysScanCount;
    @NonNull
    public final TextView tv7daysLabel;
    @NonNull
    public final TextView tv7daysScanCount;
    @NonNull
    public final TextView tvCurrentTotalScan;
    @NonNull
    public final TextView tvOverviewLabel;
    @NonNull
    public final TextView tvScanDiff;
    @NonNull
    public final TextView tvScanSort;
    @NonNull
    public final TextView tvScansLabel;

    private FragmentQrcodeOverviewBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart barChartScan,
                                          @NonNull QMUIFrameLayout flScanDiff, @NonNull TextView tv24hLabel,
                                          @NonNull TextView tv24hScanCount, @NonNull TextView tv30daysLabel,
                                          @NonNull TextView tv30daysScanCount, @NonNull TextView tv7daysLabel,
                                          @NonNull TextView tv7daysScanCount, @NonNull TextView tvCurrentTotalScan,
                                          @NonNull TextView tvOverviewLabel, @NonNull TextView tvScanDiff,
                                          @NonNull TextView tvScanSort, @NonNull TextView tvScansLabel) {
        this.rootView = rootView;
        this.barChartScan = barChartScan;
        this.flScanDiff = flScanDiff;
        this.tv24hLabel = tv24hLabel;
        this.tv24hScanCount = tv24hScanCount;
        this.tv30daysLabel = tv30daysLabel;
        this.tv30daysScanCount = tv30daysScanCount;
        this.tv7daysLabel = tv7daysLabel;
        this.tv7daysScanCount = tv7daysScanCount;
        this.tvCurrentTotalScan = tvCurrentTotalScan;
        this.tvOverviewLabel = tvOverviewLabel;
        this.tvScanDiff = tvScanDiff;
        this.tvScanSort = tvScanSort;
        this.tvScansLabel = tvScansLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static FragmentQrcodeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrcodeOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent only contributes layout params
        // here.
        View view = inflater.inflate(R.layout.fragment_qrcode_overview, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static FragmentQrcodeOverviewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // A null lookup breaks out of this labeled block and skips the return. Example: if
        // tv_7days_label is missing, the six lookups before it succeed, id stays
        // R.id.tv_7days_label, and the exception names it.
        missingId:
        {
            id = R.id.bar_chart_scan;
            CombinedChart barChartScan = ViewBindings.findChildViewById(rootView, id);
            if (barChartScan == null) {
                break missingId;
            }

            id = R.id.fl_scan_diff;
            QMUIFrameLayout flScanDiff = ViewBindings.findChildViewById(rootView, id);
            if (flScanDiff == null) {
                break missingId;
            }

            id = R.id.tv_24h_label;
            TextView tv24hLabel = ViewBindings.findChildViewById(rootView, id);
            if (tv24hLabel == null) {
                break missingId;
            }

            id = R.id.tv_24h_scan_count;
            TextView tv24hScanCount = ViewBindings.findChildViewById(rootView, id);
            if (tv24hScanCount == null) {
                break missingId;
            }

            id = R.id.tv_30days_label;
            TextView tv30daysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tv30daysLabel == null) {
                break missingId;
            }

            id = R.id.tv_30days_scan_count;
            TextView tv30daysScanCount = ViewBindings.findChildViewById(rootView, id);
            if (tv30daysScanCount == null) {
                break missingId;
            }

            id = R.id.tv_7days_label;
            TextView tv7daysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tv7daysLabel == null) {
                break missingId;
            }

            id = R.id.tv_7days_scan_count;
            TextView tv7daysScanCount = ViewBindings.findChildViewById(rootView, id);
            if (tv7daysScanCount == null) {
                break missingId;
            }

            id = R.id.tv_current_total_scan;
            TextView tvCurrentTotalScan = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTotalScan == null) {
                break missingId;
            }

            id = R.id.tv_overview_label;
            TextView tvOverviewLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewLabel == null) {
                break missingId;
            }

            id = R.id.tv_scan_diff;
            TextView tvScanDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvScanDiff == null) {
                break missingId;
            }

            id = R.id.tv_scan_sort;
            TextView tvScanSort = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSort == null) {
                break missingId;
            }

            id = R.id.tv_scans_label;
            TextView tvScansLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvScansLabel == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null.
            return new FragmentQrcodeOverviewBinding((LinearLayout) rootView, barChartScan, flScanDiff,
                    tv24hLabel, tv24hScanCount, tv30daysLabel, tv30daysScanCount,
                    tv7daysLabel, tv7daysScanCount, tvCurrentTotalScan, tvOverviewLabel,
                    tvScanDiff, tvScanSort, tvScansLabel);
        }
        // Resolves the numeric id to its resource name so the message is readable; the throw below
        // means bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
