/*
 * Inflates the popup_team_block_customize layout and exposes thirteen of its views as typed
 * fields: two Sliders, a RadioGroup with three RadioButtons, a RecyclerView, two
 * ShapeableImageViews and four label TextViews. inflate produces the view tree and delegates to
 * bind. bind resolves each id in turn and builds the binding only when every view is found; a
 * missing view stops binding with a NullPointerException naming its id. Instances are immutable
 * and hold nothing beyond these references and the root.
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

public final class PopupTeamBlockCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  /**
   * rgAlign and the three RadioButtons are looked up independently by id, so bind does not check
   * that the buttons sit inside this group.
   */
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
   * Same-typed parameters (two Sliders, three RadioButtons, two ShapeableImageViews and four
   * TextViews) are told apart only by position, so the argument order in bind must match this list
   * exactly.
   */
  private PopupTeamBlockCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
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

  /**
   * Returns the same root instance on every call, typed as QMUIConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTeamBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent LayoutParams until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeamBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so inflate returns the layout root for bind rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_team_block_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeamBlockCustomizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // margin_slider is checked first, so a layout lacking both sliders reports margin_slider,
      // never spacing_slider.
      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.rb_align_center;
      // The RadioButton type comes from this declaration; a view with this id but of another class
      // fails the assignment with ClassCastException.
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

      // Built only once all thirteen lookups succeed; if the root is not a QMUIConstraintLayout
      // the cast throws ClassCastException.
      return new PopupTeamBlockCustomizeBinding((QMUIConstraintLayout) rootView, marginSlider,
          rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, rvFonts, sivLayout1, sivLayout2,
          spacingSlider, tvAlignLabel, tvFontLabel, tvMarginLabel, tvSpacingLabel);
    }
    // The message uses the full resource name, for example one ending in id/rv_fonts when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
