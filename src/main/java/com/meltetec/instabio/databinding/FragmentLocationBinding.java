/*
 * Binds the fragment_location layout to typed fields. Its NestedScrollView root contains a bar
 * chart, a radio group with two buttons, three text views and an AutoHeightViewPager. Both inflate
 * overloads end in bind, which resolves the eight child views by ID in a fixed order. bind throws
 * a NullPointerException naming the first view that is absent. A successful bind yields a binding
 * in which every public field is non-null and getRoot returns the scroll view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

public final class FragmentLocationBinding implements ViewBinding {
    /**
     * The NestedScrollView passed to bind; private, and exposed through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BarChart barChart;

    /**
     * rbCity and rbRegion are looked up separately from rgTab, so the binding does not check that
     * they sit inside that group; it only requires each ID to exist below the root.
     */
    @NonNull
    public final RadioButton rbCity;

    @NonNull
    public final RadioButton rbRegion;

    @NonNull
    public final RadioGroup rgTab;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final AutoHeightViewPager viewPager;

    private FragmentLocationBinding(@NonNull NestedScrollView rootView,
            @NonNull BarChart barChart, @NonNull RadioButton rbCity, @NonNull RadioButton rbRegion,
            @NonNull RadioGroup rgTab, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
            @NonNull TextView tvSort, @NonNull AutoHeightViewPager viewPager) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.rbCity = rbCity;
        this.rbRegion = rbRegion;
        this.rgTab = rgTab;
        this.tvLabel = tvLabel;
        this.tvLabel2 = tvLabel2;
        this.tvSort = tvSort;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, which keeps its return value equal to the layout
        // root. When attachToParent is true, the root is added with addView instead, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left untouched by break, so the code after this block
        // knows which view was missing. Checks run in declaration order, so a layout lacking both
        // rb_city and tv_sort reports rb_city.
        missingId: {
            id = R.id.bar_chart;
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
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

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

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

            id = R.id.view_pager;
            AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight views were found; a root that is not a NestedScrollView
            // fails on this cast with ClassCastException.
            return new FragmentLocationBinding((NestedScrollView) rootView, barChart, rbCity,
                    rbRegion, rgTab, tvLabel, tvLabel2, tvSort, viewPager);
        }
        // Builds the message from the resource name, so the failing ID is readable, as in
        // com.meltetec.instabio:id/rb_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
