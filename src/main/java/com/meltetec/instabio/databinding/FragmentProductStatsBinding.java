/*
 * Gives typed access to the product stats layout: a NestedScrollView root holding a horizontal
 * scroll view, a chip group, five chips, three text views and a product RecyclerView. Both inflate
 * overloads end in bind. bind looks up the eleven children in a fixed order and constructs the
 * binding only if every one is found. The object then holds final references, so callers reach
 * each view through its fields without further lookups. getRoot returns the scroll view for a
 * fragment or container to display.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.meltetec.instabio.R;

public final class FragmentProductStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Chip chipCustomProduct;

  @NonNull
  public final Chip chipDigitalProducts;

  /**
   * Looked up by its own id, separately from the five Chip fields, so callers reach each chip
   * directly rather than through this group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipPhysicalGoods;

  @NonNull
  public final Chip chipQa;

  @NonNull
  public final Chip chipRequest;

  @NonNull
  public final HorizontalScrollView hsvFilter;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSort;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProductStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull Chip chipCustomProduct, @NonNull Chip chipDigitalProducts,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipPhysicalGoods, @NonNull Chip chipQa,
      @NonNull Chip chipRequest, @NonNull HorizontalScrollView hsvFilter,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.chipCustomProduct = chipCustomProduct;
    this.chipDigitalProducts = chipDigitalProducts;
    this.chipGroup = chipGroup;
    this.chipPhysicalGoods = chipPhysicalGoods;
    this.chipQa = chipQa;
    this.chipRequest = chipRequest;
    this.hsvFilter = hsvFilter;
    this.rvProducts = rvProducts;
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
  public static FragmentProductStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches during inflation.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_product_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductStatsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // The order of checks decides which id is reported. With chip_qa and tv_sort both absent,
      // the first break happens at chip_qa, and the message names it.
      id = R.id.chip_custom_product;
      Chip chipCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (chipCustomProduct == null) {
        break missingId;
      }

      id = R.id.chip_digital_products;
      Chip chipDigitalProducts = ViewBindings.findChildViewById(rootView, id);
      if (chipDigitalProducts == null) {
        break missingId;
      }

      // chip_group is checked after two of the chips, so a missing group is reported only if those
      // two chips exist.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_physical_goods;
      Chip chipPhysicalGoods = ViewBindings.findChildViewById(rootView, id);
      if (chipPhysicalGoods == null) {
        break missingId;
      }

      id = R.id.chip_qa;
      Chip chipQa = ViewBindings.findChildViewById(rootView, id);
      if (chipQa == null) {
        break missingId;
      }

      id = R.id.chip_request;
      Chip chipRequest = ViewBindings.findChildViewById(rootView, id);
      if (chipRequest == null) {
        break missingId;
      }

      id = R.id.hsv_filter;
      HorizontalScrollView hsvFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsvFilter == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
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

      // Reached only after all eleven lookups returned views. The NestedScrollView cast comes
      // last, so a wrong root type shows up as ClassCastException, not as the missing-view error.
      return new FragmentProductStatsBinding((NestedScrollView) rootView, chipCustomProduct,
          chipDigitalProducts, chipGroup, chipPhysicalGoods, chipQa, chipRequest, hsvFilter,
          rvProducts, tvLabel, tvLabel2, tvSort);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
