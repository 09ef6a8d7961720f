/*
 * Binds the product block customizing popup: two sliders, a radio group with three radio buttons,
 * a RecyclerView, two shapeable images and four labels. inflate creates the views from the layout
 * and calls bind, which resolves all thirteen children by ID in a fixed order. If any one is
 * absent, no binding is built and a NullPointerException names the first gap. The root returned by
 * getRoot is the same object bind cast to QMUIConstraintLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupProductBlockCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A Material Slider holds a float between its valueFrom and valueTo; a value set outside that
   * range or off its step size is rejected by the widget.
   */
  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  /**
   * RadioGroup reports its selection as a view ID via getCheckedRadioButtonId, with -1 when
   * nothing is checked.
   */
  @NonNull
  public final RadioGroup rgAlign;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so those must come from the
   * layout or the caller before items can show.
   */
  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final ShapeableImageView sivLayout1;

  @NonNull
  public final ShapeableImageView sivLayout2;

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

  /**
   * Argument order matches field order, and bind passes them in the same order; swapping two of
   * the same type would compile but bind the wrong view.
   */
  private PopupProductBlockCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Slider marginSlider, @NonNull RadioButton rbAlignCenter,
      @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
      @NonNull RadioGroup rgAlign, @NonNull RecyclerView rvFonts,
      @NonNull ShapeableImageView sivLayout1, @NonNull ShapeableImageView sivLayout2,
      @NonNull Slider spacingSlider, @NonNull TextView tvAlignLabel, @NonNull TextView tvFontLabel,
      @NonNull TextView tvMarginLabel, @NonNull TextView tvSpacingLabel) {
    this.rootView = rootView;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rgAlign = rgAlign;
    this.rvFonts = rvFonts;
    this.sivLayout1 = sivLayout1;
    this.sivLayout2 = sivLayout2;
    this.spacingSlider = spacingSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvFontLabel = tvFontLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvSpacingLabel = tvSpacingLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root's layout params, while attaching stays under the
    // flag below.
    View root = inflater.inflate(R.layout.popup_product_block_customize, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductBlockCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All thirteen lookups must succeed before the constructor runs; each sets id first so the
    // exit path knows which one failed.
    missingId: {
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

      // If margin_slider through rg_align are found but rv_fonts is not, the block exits here
      // after six lookups, and the message names rv_fonts even if later IDs are missing too.
      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.siv_layout1;
      ShapeableImageView sivLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout1 == null) {
        break missingId;
      }

      id = R.id.siv_layout2;
      ShapeableImageView sivLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout2 == null) {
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

      // Cast of the root happens only after every child lookup has passed.
      return new PopupProductBlockCustomizeBinding((QMUIConstraintLayout) rootView, marginSlider,
          rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, rvFonts, sivLayout1, sivLayout2,
          spacingSlider, tvAlignLabel, tvFontLabel, tvMarginLabel, tvSpacingLabel);
    }
    // Resolving the name uses the root's resources, so the message shows the ID's entry name, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
