/*
 * Wraps an inflated fragment_theme_more_customize layout and holds typed references to its
 * LinearLayout root, a ChipGroup, five Chips and a FragmentContainerView. Callers either use an
 * inflate overload, which inflates the layout and passes the result to bind, or call bind on a
 * view they already have. bind looks up each child by id once, in a fixed order, and throws at the
 * first one it cannot find. Any instance it returns therefore holds only non-null views, set once
 * through the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.meltetec.instabio.R;

public final class FragmentThemeMoreCustomizeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it as the
   * layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipDivider;

  @NonNull
  public final ChipGroup chipGroupMore;

  @NonNull
  public final Chip chipHeadline;

  @NonNull
  public final Chip chipPcLayout;

  @NonNull
  public final Chip chipProfile;

  @NonNull
  public final Chip chipSocial;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Private, so bind is the only caller, and it calls this only after all seven lookups have
   * returned a view.
   */
  private FragmentThemeMoreCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipDivider, @NonNull ChipGroup chipGroupMore, @NonNull Chip chipHeadline,
      @NonNull Chip chipPcLayout, @NonNull Chip chipProfile, @NonNull Chip chipSocial,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.chipDivider = chipDivider;
    this.chipGroupMore = chipGroupMore;
    this.chipHeadline = chipHeadline;
    this.chipPcLayout = chipPcLayout;
    this.chipProfile = chipProfile;
    this.chipSocial = chipSocial;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeMoreCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root and must place it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeMoreCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but does not attach here; attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme_more_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeMoreCustomizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that was missing.
    // For example, if chip_divider is found but chip_group_more is not, the block exits with id
    // equal to R.id.chip_group_more and the later ids are never searched.
    missingId: {
      id = R.id.chip_divider;
      Chip chipDivider = ViewBindings.findChildViewById(rootView, id);
      if (chipDivider == null) {
        break missingId;
      }

      id = R.id.chip_group_more;
      ChipGroup chipGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMore == null) {
        break missingId;
      }

      id = R.id.chip_headline;
      Chip chipHeadline = ViewBindings.findChildViewById(rootView, id);
      if (chipHeadline == null) {
        break missingId;
      }

      id = R.id.chip_pc_layout;
      Chip chipPcLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipPcLayout == null) {
        break missingId;
      }

      id = R.id.chip_profile;
      Chip chipProfile = ViewBindings.findChildViewById(rootView, id);
      if (chipProfile == null) {
        break missingId;
      }

      id = R.id.chip_social;
      Chip chipSocial = ViewBindings.findChildViewById(rootView, id);
      if (chipSocial == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new FragmentThemeMoreCustomizeBinding((LinearLayout) rootView, chipDivider,
          chipGroupMore, chipHeadline, chipPcLayout, chipProfile, chipSocial, fragmentContainer);
    }
    // Turns the numeric id into its full resource name, in the form package:id/chip_group_more, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
