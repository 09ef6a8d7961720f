/*
 * Holds typed references to thirteen views of the fragment_block_color layout under a
 * ConstraintLayout root: four color panels, three Groups, one Slider and five labels. inflate
 * builds the tree and hands its root to bind. bind resolves each view by id in a fixed sequence
 * and constructs the binding only if all thirteen are found; otherwise it throws, naming the first
 * absent id. The references are final and set once, so a binding always reflects the exact tree it
 * was built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentBlockColorBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. The same view is what bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPickerBg;

  @NonNull
  public final CustomColorPanel colorPickerOutline;

  @NonNull
  public final CustomColorPanel colorPickerShadow;

  @NonNull
  public final CustomColorPanel colorPickerText;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, but here it is
   * bound by id like any other child.
   */
  @NonNull
  public final Group groupBg;

  @NonNull
  public final Group groupOutline;

  @NonNull
  public final Group groupShadow;

  @NonNull
  public final Slider sliderTransparency;

  @NonNull
  public final TextView tvBgLabel;

  @NonNull
  public final TextView tvOutlineLabel;

  @NonNull
  public final TextView tvShadowLabel;

  @NonNull
  public final TextView tvTextLabel;

  @NonNull
  public final TextView tvTransparencyLabel;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentBlockColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPickerBg, @NonNull CustomColorPanel colorPickerOutline,
      @NonNull CustomColorPanel colorPickerShadow, @NonNull CustomColorPanel colorPickerText,
      @NonNull Group groupBg, @NonNull Group groupOutline, @NonNull Group groupShadow,
      @NonNull Slider sliderTransparency, @NonNull TextView tvBgLabel,
      @NonNull TextView tvOutlineLabel, @NonNull TextView tvShadowLabel,
      @NonNull TextView tvTextLabel, @NonNull TextView tvTransparencyLabel) {
    this.rootView = rootView;
    this.colorPickerBg = colorPickerBg;
    this.colorPickerOutline = colorPickerOutline;
    this.colorPickerShadow = colorPickerShadow;
    this.colorPickerText = colorPickerText;
    this.groupBg = groupBg;
    this.groupOutline = groupOutline;
    this.groupShadow = groupShadow;
    this.sliderTransparency = sliderTransparency;
    this.tvBgLabel = tvBgLabel;
    this.tvOutlineLabel = tvOutlineLabel;
    this.tvShadowLabel = tvShadowLabel;
    this.tvTextLabel = tvTextLabel;
    this.tvTransparencyLabel = tvTransparencyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind must cast.
    // Attaching is done separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_block_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, because after a break it is the only record of which
    // view was missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one here is
      // reported.
      id = R.id.color_picker_bg;
      CustomColorPanel colorPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBg == null) {
        break missingId;
      }

      id = R.id.color_picker_outline;
      CustomColorPanel colorPickerOutline = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerOutline == null) {
        break missingId;
      }

      id = R.id.color_picker_shadow;
      CustomColorPanel colorPickerShadow = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerShadow == null) {
        break missingId;
      }

      id = R.id.color_picker_text;
      CustomColorPanel colorPickerText = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerText == null) {
        break missingId;
      }

      id = R.id.group_bg;
      Group groupBg = ViewBindings.findChildViewById(rootView, id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.group_outline;
      Group groupOutline = ViewBindings.findChildViewById(rootView, id);
      if (groupOutline == null) {
        break missingId;
      }

      id = R.id.group_shadow;
      Group groupShadow = ViewBindings.findChildViewById(rootView, id);
      if (groupShadow == null) {
        break missingId;
      }

      id = R.id.slider_transparency;
      Slider sliderTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sliderTransparency == null) {
        break missingId;
      }

      id = R.id.tv_bg_label;
      TextView tvBgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBgLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_label;
      TextView tvOutlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_shadow_label;
      TextView tvShadowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowLabel == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      id = R.id.tv_transparency_label;
      TextView tvTransparencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparencyLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      // This happens after all thirteen lookups have succeeded.
      return new FragmentBlockColorBinding((ConstraintLayout) rootView, colorPickerBg,
          colorPickerOutline, colorPickerShadow, colorPickerText, groupBg, groupOutline, groupShadow,
          sliderTransparency, tvBgLabel, tvOutlineLabel, tvShadowLabel, tvTextLabel,
          tvTransparencyLabel);
    }
    // For example, if group_shadow and tv_text_label are both missing, the break at group_shadow
    // fires first, and only group_shadow's full resource name reaches the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
