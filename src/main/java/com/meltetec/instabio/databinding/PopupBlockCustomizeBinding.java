/*
 * Exposes the views of the popup_block_customize layout as final fields on one object: two
 * Sliders, an alignment RadioGroup with three RadioButtons, a RecyclerView, three ConstraintLayout
 * Groups and four TextViews. Either inflate method inflates the layout and passes its root to
 * bind, and bind can also be called on a tree that already exists. bind finds each required id
 * below the root in a fixed order and throws on the first absent one. Otherwise it builds the
 * binding, which holds only these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Fields are final and set once in bind, so if a child view is later replaced in the tree, the
 * field still points at the old view.
 */
public final class PopupBlockCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Group groupAlign;

  @NonNull
  public final Group groupFont;

  @NonNull
  public final Group groupSpacing;

  /**
   * marginSlider and spacingSlider are Material Sliders; their range and step come from the
   * layout, since this class sets none of them.
   */
  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioGroup rgAlign;

  /**
   * This class sets neither an adapter nor a layout manager on rvFonts; the caller has to provide
   * what the RecyclerView needs to show items.
   */
  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final Slider spacingSlider;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvSpacingLabel;

  private PopupBlockCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group groupAlign, @NonNull Group groupFont, @NonNull Group groupSpacing,
      @NonNull Slider marginSlider, @NonNull RadioButton rbAlignCenter,
      @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
      @NonNull RadioGroup rgAlign, @NonNull RecyclerView rvFonts, @NonNull Slider spacingSlider,
      @NonNull TextView tvAlignLabel, @NonNull TextView tvFontLabel, @NonNull TextView tvMarginLabel,
      @NonNull TextView tvSpacingLabel) {
    this.rootView = rootView;
    this.groupAlign = groupAlign;
    this.groupFont = groupFont;
    this.groupSpacing = groupSpacing;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rgAlign = rgAlign;
    this.rvFonts = rvFonts;
    this.spacingSlider = spacingSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvFontLabel = tvFontLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvSpacingLabel = tvSpacingLabel;
  }

  /**
   * Returns the view bind received, typed as QMUIConstraintLayout.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with addView after
   * inflation. Inflation always uses attachToRoot false, so the view handed to bind is the
   * layout's own root.
   */
  @NonNull
  public static PopupBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_block_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockCustomizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, skipping the
    // constructor call below.
    missingId: {
      // Order matters only for the message: the first absent id in this sequence is the one
      // reported, so with rv_fonts and tv_font_label both missing, rv_fonts is named.
      id = R.id.group_align;
      Group groupAlign = ViewBindings.findChildViewById(rootView, id);
      if (groupAlign == null) {
        break missingId;
      }

      id = R.id.group_font;
      Group groupFont = ViewBindings.findChildViewById(rootView, id);
      if (groupFont == null) {
        break missingId;
      }

      id = R.id.group_spacing;
      Group groupSpacing = ViewBindings.findChildViewById(rootView, id);
      if (groupSpacing == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.rb_align_center;
      RadioButton rbAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.id.rb_align_left;
      RadioButton rbAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.id.rb_align_right;
      RadioButton rbAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.spacing_slider;
      Slider spacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (spacingSlider == null) {
        break missingId;
      }

      id = R.id.tv_align_label;
      TextView tvAlignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignLabel == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.tv_spacing_label;
      TextView tvSpacingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacingLabel == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a QMUIConstraintLayout; another root type throws
      // ClassCastException even after every lookup succeeds.
      return new PopupBlockCustomizeBinding((QMUIConstraintLayout) rootView, groupAlign, groupFont,
          groupSpacing, marginSlider, rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, rvFonts,
          spacingSlider, tvAlignLabel, tvFontLabel, tvMarginLabel, tvSpacingLabel);
    }
    // getResourceName gives the full package:type/entry form of the missing id, which is appended
    // to the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
