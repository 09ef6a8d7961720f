/*
 * Inflates or wraps the audience distribution layout and exposes its NestedScrollView root and
 * sixteen descendant views as typed fields. Both inflate overloads lead into bind. bind looks up
 * each view by id in a fixed order, then either builds the binding from all of them or throws,
 * naming the first id it did not find. An instance keeps no state other than the view references
 * stored when it is constructed.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Binding for R.layout.fragment_audience_distribution with a NestedScrollView root. Every public
 * field is final and set once by bind(), which refuses to build an instance if any listed view is
 * absent, so callers never need null checks on these fields.
 */
public final class FragmentAudienceDistributionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose covariant return type lets callers use
   * NestedScrollView methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cardViewUpgrade;

  /**
   * Group is a ConstraintLayout helper rather than visible content, but bind still treats its id
   * as a required view.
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
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvSources;

  @NonNull
  public final RecyclerView rvSystems;

  @NonNull
  public final PowerSpinnerView spinnerDateSort;

  @NonNull
  public final TextView tvDeviceLabel;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvSystemLabel;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null; the constructor itself only stores references and checks nothing.
   */
  private FragmentAudienceDistributionBinding(@NonNull NestedScrollView rootView,
      @NonNull RealtimeBlurView blurView, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cardViewUpgrade, @NonNull Group groupBlur, @NonNull RadioButton rbCity,
      @NonNull RadioButton rbRegion, @NonNull RadioGroup rgTab, @NonNull RecyclerView rvDevices,
      @NonNull RecyclerView rvSources, @NonNull RecyclerView rvSystems,
      @NonNull PowerSpinnerView spinnerDateSort, @NonNull TextView tvDeviceLabel,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvSourceLabel,
      @NonNull TextView tvSystemLabel, @NonNull AutoHeightViewPager viewPager) {
    // Each field is assigned once here and never again, so a binding always refers to the views of
    // the one tree it was built from.
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnUpgrade = btnUpgrade;
    this.cardViewUpgrade = cardViewUpgrade;
    this.groupBlur = groupBlur;
    this.rbCity = rbCity;
    this.rbRegion = rbRegion;
    this.rgTab = rgTab;
    this.rvDevices = rvDevices;
    this.rvSources = rvSources;
    this.rvSystems = rvSystems;
    this.spinnerDateSort = spinnerDateSort;
    this.tvDeviceLabel = tvDeviceLabel;
    this.tvLocationLabel = tvLocationLabel;
    this.tvSourceLabel = tvSourceLabel;
    this.tvSystemLabel = tvSystemLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view; passing
    // parent still lets the root get LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_audience_distribution, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and changing it changes which id is reported when more
      // than one view is missing.
      id = R.id.blurView;
      // findChildViewById searches only the root's descendants, not the root itself, so an id
      // placed on the root would come back null here.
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

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rv_sources;
      RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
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

      id = R.id.tv_device_label;
      TextView tvDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_source_label;
      TextView tvSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLabel == null) {
        break missingId;
      }

      id = R.id.tv_system_label;
      TextView tvSystemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup casts to AutoHeightViewPager, so a layout that declares another view
      // type under this id fails with ClassCastException at this assignment rather than at the
      // null check.
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in does not have a NestedScrollView root,
      // even when every child id is present.
      return new FragmentAudienceDistributionBinding((NestedScrollView) rootView, blurView,
          btnUpgrade, cardViewUpgrade, groupBlur, rbCity, rbRegion, rgTab, rvDevices, rvSources,
          rvSystems, spinnerDateSort, tvDeviceLabel, tvLocationLabel, tvSourceLabel, tvSystemLabel,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is missing; if several are missing, only the one checked first above is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
