/*
 * Binds a LinearLayout tree holding four chips, a ChipGroup and a FragmentContainerView to final
 * typed fields. Construction always passes through bind: the inflate overloads create the tree and
 * call it. bind resolves six ids in turn, stopping at the first missing one and throwing with its
 * resource name. A successful call therefore guarantees that all six fields point at views under
 * the root returned by getRoot.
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

public final class FragmentThemeBlockCustomizeBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so it must be the layout's root element type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipActionButton;

  /**
   * Looked up by chip_color, an id that FragmentThemeBackgroundCtmBinding also uses; lookups stay
   * within each binding's own root.
   */
  @NonNull
  public final Chip chipColor;

  @NonNull
  public final ChipGroup chipGroupBlock;

  @NonNull
  public final Chip chipStyle;

  @NonNull
  public final Chip chipThumbnail;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Private, with six children; bind calls it only once none of them is null.
   */
  private FragmentThemeBlockCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipActionButton, @NonNull Chip chipColor, @NonNull ChipGroup chipGroupBlock,
      @NonNull Chip chipStyle, @NonNull Chip chipThumbnail,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.chipActionButton = chipActionButton;
    this.chipColor = chipColor;
    this.chipGroupBlock = chipGroupBlock;
    this.chipStyle = chipStyle;
    this.chipThumbnail = chipThumbnail;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; the parent, if any, only shapes layout params until
    // addView below.
    View root = inflater.inflate(R.layout.fragment_theme_block_customize, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBlockCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    missingId: {
      id = R.id.chip_action_button;
      Chip chipActionButton = ViewBindings.findChildViewById(rootView, id);
      if (chipActionButton == null) {
        break missingId;
      }

      id = R.id.chip_color;
      Chip chipColor = ViewBindings.findChildViewById(rootView, id);
      if (chipColor == null) {
        break missingId;
      }

      id = R.id.chip_group_block;
      ChipGroup chipGroupBlock = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupBlock == null) {
        break missingId;
      }

      id = R.id.chip_style;
      Chip chipStyle = ViewBindings.findChildViewById(rootView, id);
      if (chipStyle == null) {
        break missingId;
      }

      id = R.id.chip_thumbnail;
      Chip chipThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (chipThumbnail == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentThemeBlockCustomizeBinding((LinearLayout) rootView, chipActionButton,
          chipColor, chipGroupBlock, chipStyle, chipThumbnail, fragmentContainer);
    }
    // id is the value set just before the failing lookup, and getResourceName turns it into the
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
