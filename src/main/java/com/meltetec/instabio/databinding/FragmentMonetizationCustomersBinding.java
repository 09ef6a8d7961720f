/*
 * Inflates the fragment_monetization_customers layout, or wraps a root that is already inflated,
 * and gathers thirteen child views into public final fields. These include a custom horizontal
 * scroller, a radio group with two buttons, a list and a custom view pager. Each inflate overload
 * delegates to bind, which performs every id lookup before calling the private constructor, so
 * callers get either a fully populated binding or an exception. The root must be a
 * NestedScrollView, and a missing id ends in a NullPointerException whose message carries that
 * id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.meltetec.instabio.mvp.ui.widget.CustomHorizontalScrollView;

public final class FragmentMonetizationCustomersBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; getRoot returns this same
   * view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomHorizontalScrollView hsvCustomers;

  @NonNull
  public final RadioButton rbCity;

  @NonNull
  public final RadioButton rbRegion;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvCustomers;

  @NonNull
  public final TextView tvEmailCaption;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvNameCaption;

  @NonNull
  public final TextView tvPurchaseCaption;

  @NonNull
  public final TextView tvSpentCaption;

  @NonNull
  public final TextView tvTopPayingLabel;

  @NonNull
  public final TextView tvTopPayingSort;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. It stores references without any checks
   * and relies on bind to have rejected nulls first.
   */
  private FragmentMonetizationCustomersBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomHorizontalScrollView hsvCustomers, @NonNull RadioButton rbCity,
      @NonNull RadioButton rbRegion, @NonNull RadioGroup rgTab, @NonNull RecyclerView rvCustomers,
      @NonNull TextView tvEmailCaption, @NonNull TextView tvLabel2, @NonNull TextView tvNameCaption,
      @NonNull TextView tvPurchaseCaption, @NonNull TextView tvSpentCaption,
      @NonNull TextView tvTopPayingLabel, @NonNull TextView tvTopPayingSort,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.hsvCustomers = hsvCustomers;
    this.rbCity = rbCity;
    this.rbRegion = rbRegion;
    this.rgTab = rgTab;
    this.rvCustomers = rvCustomers;
    this.tvEmailCaption = tvEmailCaption;
    this.tvLabel2 = tvLabel2;
    this.tvNameCaption = tvNameCaption;
    this.tvPurchaseCaption = tvPurchaseCaption;
    this.tvSpentCaption = tvSpentCaption;
    this.tvTopPayingLabel = tvTopPayingLabel;
    this.tvTopPayingSort = tvTopPayingSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonetizationCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonetizationCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to generate layout params. With attachToRoot false it returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_monetization_customers, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException here,
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonetizationCustomersBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, on a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if
      // rv_customers is absent, id holds R.id.rv_customers at the break and the eight lookups
      // after it are skipped.
      id = R.id.hsv_customers;
      CustomHorizontalScrollView hsvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (hsvCustomers == null) {
        break missingId;
      }

      // Ids such as rb_city also occur in other layouts, but the search is limited to rootView's
      // hierarchy, so same-id views elsewhere are not picked up.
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

      id = R.id.rv_customers;
      RecyclerView rvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomers == null) {
        break missingId;
      }

      id = R.id.tv_email_caption;
      TextView tvEmailCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCaption == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_name_caption;
      TextView tvNameCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaption == null) {
        break missingId;
      }

      id = R.id.tv_purchase_caption;
      TextView tvPurchaseCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCaption == null) {
        break missingId;
      }

      id = R.id.tv_spent_caption;
      TextView tvSpentCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentCaption == null) {
        break missingId;
      }

      id = R.id.tv_top_paying_label;
      TextView tvTopPayingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPayingLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_paying_sort;
      TextView tvTopPayingSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPayingSort == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentMonetizationCustomersBinding((NestedScrollView) rootView, hsvCustomers,
          rbCity, rbRegion, rgTab, rvCustomers, tvEmailCaption, tvLabel2, tvNameCaption,
          tvPurchaseCaption, tvSpentCaption, tvTopPayingLabel, tvTopPayingSort, viewPager);
    }
    // Runs only after a break; getResourceName turns the stored integer id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
