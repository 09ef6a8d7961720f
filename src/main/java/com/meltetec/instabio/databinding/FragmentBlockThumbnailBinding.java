/*
 * Holds typed references to twelve views of the fragment_block_thumbnail layout under a
 * ConstraintLayout root: a color panel, a Group, five RadioButtons, two RadioGroups and three
 * labels. inflate turns the layout into a view tree and passes its root to bind. bind looks up
 * each id in a fixed order and builds the binding only when all of them resolve; otherwise it
 * throws with the name of the first id that failed. Fields are final and set once, so the binding
 * stays tied to the tree it was built from.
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

public final class FragmentBlockThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPickerThumbnail;

  @NonNull
  public final Group groupColor;

  /**
   * Each RadioButton gets its own field and is looked up by id beneath the root, so it can be
   * reached without first going through rgCorner or rgStyle.
   */
  @NonNull
  public final RadioButton rbBorder;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbOrigin;

  @NonNull
  public final RadioButton rbRound;

  @NonNull
  public final RadioButton rbSquare;

  @NonNull
  public final RadioGroup rgCorner;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvStyleLabel;

  /**
   * Private, so a binding is only built by bind after every lookup is non-null.
   */
  private FragmentBlockThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPickerThumbnail, @NonNull Group groupColor,
      @NonNull RadioButton rbBorder, @NonNull RadioButton rbCircle, @NonNull RadioButton rbOrigin,
      @NonNull RadioButton rbRound, @NonNull RadioButton rbSquare, @NonNull RadioGroup rgCorner,
      @NonNull RadioGroup rgStyle, @NonNull TextView tvColorLabel, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvStyleLabel) {
    this.rootView = rootView;
    this.colorPickerThumbnail = colorPickerThumbnail;
    this.groupColor = groupColor;
    this.rbBorder = rbBorder;
    this.rbCircle = rbCircle;
    this.rbOrigin = rbOrigin;
    this.rbRound = rbRound;
    this.rbSquare = rbSquare;
    this.rgCorner = rgCorner;
    this.rgStyle = rgStyle;
    this.tvColorLabel = tvColorLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvStyleLabel = tvStyleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root, not the parent, which
    // bind then casts. With attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_block_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.color_picker_thumbnail;
      CustomColorPanel colorPickerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerThumbnail == null) {
        break missingId;
      }

      id = R.id.group_color;
      Group groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
        break missingId;
      }

      // The RadioButtons are checked before the RadioGroups in this sequence. A missing rb_border
      // is reported ahead of a missing rg_corner.
      id = R.id.rb_border;
      RadioButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.rb_circle;
      RadioButton rbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_origin;
      RadioButton rbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rbOrigin == null) {
        break missingId;
      }

      id = R.id.rb_round;
      RadioButton rbRound = ViewBindings.findChildViewById(rootView, id);
      if (rbRound == null) {
        break missingId;
      }

      id = R.id.rb_square;
      RadioButton rbSquare = ViewBindings.findChildViewById(rootView, id);
      if (rbSquare == null) {
        break missingId;
      }

      id = R.id.rg_corner;
      RadioGroup rgCorner = ViewBindings.findChildViewById(rootView, id);
      if (rgCorner == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentBlockThumbnailBinding((ConstraintLayout) rootView, colorPickerThumbnail,
          groupColor, rbBorder, rbCircle, rbOrigin, rbRound, rbSquare, rgCorner, rgStyle,
          tvColorLabel, tvCornerLabel, tvStyleLabel);
    }
    // For example, if rb_round is missing, the first five lookups pass, the message names rb_round
    // in package:type/entry form, and rb_square onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
