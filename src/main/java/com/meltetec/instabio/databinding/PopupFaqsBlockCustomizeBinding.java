/*
 * Binds the popup_faqs_block_customize layout to thirteen typed fields under a
 * QMUIConstraintLayout root: two Sliders, three RadioButtons, a RadioGroup, a RecyclerView, two
 * ShapeableImageViews and four TextViews. Both inflate overloads pass the inflated root to bind().
 * bind() looks up each view by id and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id.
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

public final class PopupFaqsBlockCustomizeBinding implements ViewBinding {
  /**
   * Held as QMUIConstraintLayout because bind() casts the inflated root to that type, so getRoot()
   * can return it without the caller casting.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This and every public view field below is assigned once in the constructor and is non-null,
   * because bind() throws before building a binding when any lookup comes back empty.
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
   * Private, so bind() is the only way to get an instance, and every instance has passed all
   * thirteen lookups.
   */
  private PopupFaqsBlockCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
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
  public static PopupFaqsBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFaqsBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens below, which keeps the returned view the layout root that bind() expects.
    View root = inflater.inflate(R.layout.popup_faqs_block_customize, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFaqsBlockCustomizeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Any break skips the return and lands on the throw; lookups run in field order and stop at
    // the first absent view.
    missingId: {
      id = R.id.margin_slider;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when no view has the id.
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

      // The cast throws ClassCastException if the layout root is not a QMUIConstraintLayout.
      return new PopupFaqsBlockCustomizeBinding((QMUIConstraintLayout) rootView, marginSlider,
          rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, rvFonts, sivLayout1, sivLayout2,
          spacingSlider, tvAlignLabel, tvFontLabel, tvMarginLabel, tvSpacingLabel);
    }
    // Example: if only tv_font_label is absent, ten lookups succeed and id is R.id.tv_font_label.
    // getResourceName then gives a name of the form package:id/tv_font_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
