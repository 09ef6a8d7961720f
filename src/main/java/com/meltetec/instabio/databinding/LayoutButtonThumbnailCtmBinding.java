/*
 * Gathers the views of the thumbnail customization layout under a ConstraintLayout root: a colour
 * panel, a Group, two RadioGroups with five RadioButtons, and three labels. Callers inflate
 * through either inflate overload or pass an existing root to bind. Both routes reach bind, which
 * looks up the twelve child views by ID and passes them to the private constructor. The first ID
 * with no matching view stops the lookups and is reported in a NullPointerException, so every
 * field of a returned binding is non-null.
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

public final class LayoutButtonThumbnailCtmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelThumbnail;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group groupColor;

  /**
   * The five buttons are bound as separate fields. Which RadioGroup holds each one is set by the
   * layout, not here, and a RadioGroup keeps at most one of its own buttons checked.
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

  /**
   * To read a selection, call getCheckedRadioButtonId on these groups; it returns -1 when nothing
   * is checked.
   */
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

  private LayoutButtonThumbnailCtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPanelThumbnail, @NonNull Group groupColor,
      @NonNull RadioButton rbBorder, @NonNull RadioButton rbCircle, @NonNull RadioButton rbOrigin,
      @NonNull RadioButton rbRound, @NonNull RadioButton rbSquare, @NonNull RadioGroup rgCorner,
      @NonNull RadioGroup rgStyle, @NonNull TextView tvColorLabel, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvStyleLabel) {
    this.rootView = rootView;
    this.colorPanelThumbnail = colorPanelThumbnail;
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
  public static LayoutButtonThumbnailCtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonThumbnailCtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation, so the returned view is the layout root and the
    // parent, if any, only supplies layout params. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_button_thumbnail_ctm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonThumbnailCtmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so that its ID is reported.
    int id;
    // Each failed lookup breaks with id still set to the ID just tried. For example, if rb_origin
    // is absent, the earlier four lookups succeed, the exception names rb_origin, and the later
    // ones never run.
    missingId: {
      id = R.id.color_panel_thumbnail;
      CustomColorPanel colorPanelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelThumbnail == null) {
        break missingId;
      }

      id = R.id.group_color;
      Group groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
        break missingId;
      }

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

      // Only reached when all twelve lookups succeeded. The root must be a ConstraintLayout or a
      // subclass, or this cast throws a ClassCastException.
      return new LayoutButtonThumbnailCtmBinding((ConstraintLayout) rootView, colorPanelThumbnail,
          groupColor, rbBorder, rbCircle, rbOrigin, rbRound, rbSquare, rgCorner, rgStyle,
          tvColorLabel, tvCornerLabel, tvStyleLabel);
    }
    // The ID is turned into its package:type/entry resource name for the message, which is why
    // bind needs the Resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
