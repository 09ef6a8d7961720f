/*
 * Holds typed references to the views of the fragment_social_layout resource, so callers can reach
 * each widget without looking it up by id again. Both inflate overloads build the view tree and
 * pass its root to bind. bind also accepts a root that was inflated elsewhere. It finds each
 * required child by id and hands them all to the private constructor. If any child is missing it
 * throws instead, so every field of a returned instance is set and non-null, and the layout root
 * must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentSocialLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPickerSocial;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling this one
   * field can show or hide several widgets together.
   */
  @NonNull
  public final Group groupColor;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioButton rbBorder;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbOrigin;

  @NonNull
  public final RadioButton rbSolid;

  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvStyleLabel;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null; the
   * fields are final and never change afterwards.
   */
  private FragmentSocialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPickerSocial, @NonNull Group groupColor,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RadioButton rbBorder,
      @NonNull RadioButton rbLine, @NonNull RadioButton rbOrigin, @NonNull RadioButton rbSolid,
      @NonNull RadioGroup rgAlign, @NonNull RadioGroup rgStyle, @NonNull TextView tvAlignLabel,
      @NonNull TextView tvColorLabel, @NonNull TextView tvStyleLabel) {
    this.rootView = rootView;
    this.colorPickerSocial = colorPickerSocial;
    this.groupColor = groupColor;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbBorder = rbBorder;
    this.rbLine = rbLine;
    this.rbOrigin = rbOrigin;
    this.rbSolid = rbSolid;
    this.rgAlign = rgAlign;
    this.rgStyle = rgStyle;
    this.tvAlignLabel = tvAlignLabel;
    this.tvColorLabel = tvColorLabel;
    this.tvStyleLabel = tvStyleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentSocialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit its type.
    // Attaching is done separately below, so the returned view is always the layout's own root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_social_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this variable still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.color_picker_social;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. A view with the id but of another class fails on this assignment with a
      // ClassCastException instead.
      CustomColorPanel colorPickerSocial = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerSocial == null) {
        break missingId;
      }

      id = R.id.group_color;
      Group groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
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

      id = R.id.rb_border;
      RadioButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.rb_line;
      RadioButton rbLine = ViewBindings.findChildViewById(rootView, id);
      if (rbLine == null) {
        break missingId;
      }

      id = R.id.rb_origin;
      RadioButton rbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rbOrigin == null) {
        break missingId;
      }

      // Lookups run in field order, so if both rb_solid and rg_align were absent, only rb_solid
      // would be reported.
      id = R.id.rb_solid;
      RadioButton rbSolid = ViewBindings.findChildViewById(rootView, id);
      if (rbSolid == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.tv_align_label;
      TextView tvAlignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignLabel == null) {
        break missingId;
      }

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentSocialLayoutBinding((ConstraintLayout) rootView, colorPickerSocial,
          groupColor, rbAlignCenter, rbAlignLeft, rbAlignRight, rbBorder, rbLine, rbOrigin,
          rbSolid, rgAlign, rgStyle, tvAlignLabel, tvColorLabel, tvStyleLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, if rg_style was the first view missing, the name ends
    // in id/rg_style.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than returning null, so a caller never receives a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
