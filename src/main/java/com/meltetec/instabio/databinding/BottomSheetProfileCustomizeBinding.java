/*
 * Gives typed access to the controls of the bottom_sheet_profile_customize layout: two Sliders,
 * six RadioButtons, two RadioGroups, a RecyclerView and five TextView labels. inflate creates the
 * view tree and passes its root to bind, while bind alone can wrap a hierarchy that already
 * exists. bind resolves the sixteen child IDs one after another and builds the object only if none
 * is absent; the first one not found ends the lookup with a NullPointerException that names it.
 * The fields are final and set once, so the binding stays tied to the hierarchy it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class BottomSheetProfileCustomizeBinding implements ViewBinding {
  /**
   * bind casts the incoming root to QMUIConstraintLayout; any other root type fails with
   * ClassCastException before the object is built.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A Material Slider holds a float value kept within the valueFrom..valueTo range declared in the
   * layout; this class sets no range of its own.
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
  public final RadioButton rbLeftRight;

  @NonNull
  public final RadioButton rbRightLeft;

  @NonNull
  public final RadioButton rbTopBottom;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked at a time; which of the six
   * buttons belong to which group is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgProfileLayout;

  /**
   * A RecyclerView draws nothing until it has a LayoutManager (set in code or declared in the
   * layout) and an adapter; this binding supplies neither.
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
  public final TextView tvLayoutLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvSpacingLabel;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private BottomSheetProfileCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Slider marginSlider, @NonNull RadioButton rbAlignCenter,
      @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
      @NonNull RadioButton rbLeftRight, @NonNull RadioButton rbRightLeft,
      @NonNull RadioButton rbTopBottom, @NonNull RadioGroup rgAlign,
      @NonNull RadioGroup rgProfileLayout, @NonNull RecyclerView rvFonts,
      @NonNull Slider spacingSlider, @NonNull TextView tvAlignLabel, @NonNull TextView tvFontLabel,
      @NonNull TextView tvLayoutLabel, @NonNull TextView tvMarginLabel,
      @NonNull TextView tvSpacingLabel) {
    this.rootView = rootView;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbLeftRight = rbLeftRight;
    this.rbRightLeft = rbRightLeft;
    this.rbTopBottom = rbTopBottom;
    this.rgAlign = rgAlign;
    this.rgProfileLayout = rgProfileLayout;
    this.rvFonts = rvFonts;
    this.spacingSlider = spacingSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvFontLabel = tvFontLabel;
    this.tvLayoutLabel = tvLayoutLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvSpacingLabel = tvSpacingLabel;
  }

  /**
   * Returns the same root view that bind was given, with no cast needed by callers.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root element are not turned into layout
   * params.
   */
  @NonNull
  public static BottomSheetProfileCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetProfileCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent and bind would search that instead of this layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root passed here must be a QMUIConstraintLayout that holds all sixteen IDs.
   */
  @NonNull
  public static BottomSheetProfileCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID that
    // failed.
    missingId: {
      // For example, if rg_align and tv_font_label are both absent, the error names rg_align,
      // because it is checked first.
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

      id = R.id.rb_left_right;
      RadioButton rbLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftRight == null) {
        break missingId;
      }

      id = R.id.rb_right_left;
      RadioButton rbRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbRightLeft == null) {
        break missingId;
      }

      id = R.id.rb_top_bottom;
      RadioButton rbTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbTopBottom == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_profile_layout;
      RadioGroup rgProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgProfileLayout == null) {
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

      id = R.id.tv_layout_label;
      TextView tvLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLabel == null) {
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

      // Reached only after all sixteen lookups succeeded.
      return new BottomSheetProfileCustomizeBinding((QMUIConstraintLayout) rootView, marginSlider,
          rbAlignCenter, rbAlignLeft, rbAlignRight, rbLeftRight, rbRightLeft, rbTopBottom, rgAlign,
          rgProfileLayout, rvFonts, spacingSlider, tvAlignLabel, tvFontLabel, tvLayoutLabel,
          tvMarginLabel, tvSpacingLabel);
    }
    // For example, a missing rv_fonts produces "Missing required view with ID:
    // com.meltetec.instabio:id/rv_fonts".
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
