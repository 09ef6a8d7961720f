/*
 * Binds the link-statistics screen, a NestedScrollView root holding a bar chart, a
 * QMUIConstraintLayout container, a RecyclerView of links and three text views. inflate builds the
 * tree from the fragment_link_stats layout and passes it to bind, which looks up all six children
 * and constructs the holder. Any absent child ends binding with an exception that names it. Fields
 * are final, so a binding always refers to one fixed view tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentLinkStatsBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;
@NonNull
public final BarChart barChart;
@NonNull
public final QMUIConstraintLayout clStatsContainer;
@NonNull
public final RecyclerView rvLinks;
@NonNull
public final TextView tvLabel;
@NonNull
public final TextView tvLabel2;
@NonNull
public final TextView tvSort;
private FragmentLinkStatsBinding(@NonNull NestedScrollView rootView,
    @NonNull BarChart barChart, @NonNull QMUIConstraintLayout clStatsContainer,
    @NonNull RecyclerView rvLinks, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
    @NonNull TextView tvSort) {
this.rootView = rootView;
this.barChart = barChart;
this.clStatsContainer = clStatsContainer;
this.rvLinks = rvLinks;
this.tvLabel = tvLabel;
this.tvLabel2 = tvLabel2;
this.tvSort = tvSort;
}

@Override
@NonNull
public NestedScrollView getRoot() {
return rootView;
}

@NonNull
public static FragmentLinkStatsBinding inflate(@NonNull LayoutInflater inflater) {
// With a null parent and no attaching, the root gets no layout params from a container until the
// caller adds it somewhere.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentLinkStatsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// The parent supplies layout params only; the conditional addView below attaches the root, so a
// true flag requires a non-null parent.
View root = inflater.inflate(R.layout.fragment_link_stats, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentLinkStatsBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing view.
int id;
// id is updated before every lookup, so when a break leaves the block it names the first view not
// found, and later views are never searched.
missingId: {
id = R.id.bar_chart;
BarChart barChart = ViewBindings.findChildViewById(rootView, id);
if (barChart == null) {
break missingId;
}

id = R.id.cl_stats_container;
QMUIConstraintLayout clStatsContainer = ViewBindings.findChildViewById(rootView, id);
if (clStatsContainer == null) {
break missingId;
}

id = R.id.rv_links;
RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
if (rvLinks == null) {
break missingId;
}

id = R.id.tv_label;
TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
if (tvLabel == null) {
break missingId;
}

// tv_label2 is a separate id from tv_label, so both must exist in the layout for binding to
// succeed.
id = R.id.tv_label2;
TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
if (tvLabel2 == null) {
break missingId;
}

id = R.id.tv_sort;
TextView tvSort = ViewBindings.findChildViewById(rootView, id);
if (tvSort == null) {
break missingId;
}

// The cast requires the root to be a NestedScrollView; any other root type throws
// ClassCastException.
return new FragmentLinkStatsBinding((NestedScrollView) rootView, barChart, clStatsContainer,
rvLinks, tvLabel, tvLabel2, tvSort);
}
// The resource name of the first missing id turns the NullPointerException message into something
// readable, such as the bar_chart entry when the chart is absent.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
