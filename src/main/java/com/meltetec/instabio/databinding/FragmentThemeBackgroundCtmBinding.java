/*
 * Gives typed access to a LinearLayout tree holding three chips, a ChipGroup and a
 * FragmentContainerView. inflate builds it from R.layout.fragment_theme_background_ctm and passes
 * the root to bind. bind looks up the five children by id and calls the private constructor only
 * if every one is found. All fields are final, so a new binding is needed whenever the view tree
 * is inflated again.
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

public final class FragmentThemeBackgroundCtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipColor;

  @NonNull
  public final ChipGroup chipGroupBg;

  @NonNull
  public final Chip chipImage;

  @NonNull
  public final Chip chipVideo;

  /**
   * Its id is fragment_container, the same id FragmentThemeBlockCustomizeBinding looks up; each
   * binding searches only its own root, so the two do not clash.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private FragmentThemeBackgroundCtmBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipColor, @NonNull ChipGroup chipGroupBg, @NonNull Chip chipImage,
      @NonNull Chip chipVideo, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.chipColor = chipColor;
    this.chipGroupBg = chipGroupBg;
    this.chipImage = chipImage;
    this.chipVideo = chipVideo;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBackgroundCtmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBackgroundCtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_theme_background_ctm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBackgroundCtmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    // Checked in a fixed order: chip_color, chip_group_bg, chip_image, chip_video,
    // fragment_container. If two are missing, only the first in that order is reported.
    missingId: {
      id = R.id.chip_color;
      Chip chipColor = ViewBindings.findChildViewById(rootView, id);
      if (chipColor == null) {
        break missingId;
      }

      id = R.id.chip_group_bg;
      ChipGroup chipGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupBg == null) {
        break missingId;
      }

      id = R.id.chip_image;
      Chip chipImage = ViewBindings.findChildViewById(rootView, id);
      if (chipImage == null) {
        break missingId;
      }

      id = R.id.chip_video;
      Chip chipVideo = ViewBindings.findChildViewById(rootView, id);
      if (chipVideo == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentThemeBackgroundCtmBinding((LinearLayout) rootView, chipColor, chipGroupBg,
          chipImage, chipVideo, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
