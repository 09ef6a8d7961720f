/*
 * Gives typed, non-null references to the views of the popup_profile_header layout, so calling
 * code avoids repeated id lookups and casts. Callers start at one of the inflate overloads, which
 * build the view tree and hand its root to bind, or they call bind directly on a tree they already
 * inflated. bind resolves each required child by id and either returns a fully populated instance
 * or throws, so any binding that exists has every public field set. getRoot then yields the
 * top-level QMUIConstraintLayout for the caller to place in its own hierarchy.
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

/**
 * All fields are final and set once by the private constructor, so an instance stays tied to the
 * single view tree it was bound to; binding a different tree needs a new instance.
 */
public final class PopupProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAvatar;

  @NonNull
  public final RadioButton rbFacebook;

  @NonNull
  public final RadioButton rbIns;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbTiktok;

  @NonNull
  public final RadioButton rbTitle;

  @NonNull
  public final RadioButton rbTwitter;

  @NonNull
  public final RadioGroup rgBadge;

  @NonNull
  public final RadioGroup rgBadgePosition;

  /**
   * No adapter or layout manager is set on rvFonts here; whatever configures it lies outside this
   * class.
   */
  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final Slider sliderSpacing;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final TextView tvSpacingLabel;

  /**
   * Private so instances come from bind, which has already checked that no argument is null.
   */
  private PopupProfileHeaderBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RadioButton rbAvatar, @NonNull RadioButton rbFacebook, @NonNull RadioButton rbIns,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbTiktok, @NonNull RadioButton rbTitle,
      @NonNull RadioButton rbTwitter, @NonNull RadioGroup rgBadge,
      @NonNull RadioGroup rgBadgePosition, @NonNull RecyclerView rvFonts,
      @NonNull Slider sliderSpacing, @NonNull TextView tvBadge, @NonNull TextView tvFontLabel,
      @NonNull TextView tvSpacingLabel) {
    this.rootView = rootView;
    this.rbAvatar = rbAvatar;
    this.rbFacebook = rbFacebook;
    this.rbIns = rbIns;
    this.rbNone = rbNone;
    this.rbTiktok = rbTiktok;
    this.rbTitle = rbTitle;
    this.rbTwitter = rbTwitter;
    this.rgBadge = rgBadge;
    this.rgBadgePosition = rgBadgePosition;
    this.rvFonts = rvFonts;
    this.sliderSpacing = sliderSpacing;
    this.tvBadge = tvBadge;
    this.tvFontLabel = tvFontLabel;
    this.tvSpacingLabel = tvSpacingLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type;
   * attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static PopupProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent, which is
    // the view bind must search and cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProfileHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the
    // earliest one in this sequence, for example rb_avatar ahead of rb_facebook.
    missingId: {
      id = R.id.rb_avatar;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null on no match; an id that belongs to another view type fails with
      // ClassCastException at this assignment.
      RadioButton rbAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rbAvatar == null) {
        break missingId;
      }

      id = R.id.rb_facebook;
      RadioButton rbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rbFacebook == null) {
        break missingId;
      }

      id = R.id.rb_ins;
      RadioButton rbIns = ViewBindings.findChildViewById(rootView, id);
      if (rbIns == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_tiktok;
      RadioButton rbTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rbTiktok == null) {
        break missingId;
      }

      id = R.id.rb_title;
      RadioButton rbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbTitle == null) {
        break missingId;
      }

      id = R.id.rb_twitter;
      RadioButton rbTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitter == null) {
        break missingId;
      }

      id = R.id.rg_badge;
      RadioGroup rgBadge = ViewBindings.findChildViewById(rootView, id);
      if (rgBadge == null) {
        break missingId;
      }

      id = R.id.rg_badge_position;
      RadioGroup rgBadgePosition = ViewBindings.findChildViewById(rootView, id);
      if (rgBadgePosition == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.slider_spacing;
      Slider sliderSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sliderSpacing == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      id = R.id.tv_spacing_label;
      TextView tvSpacingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacingLabel == null) {
        break missingId;
      }

      // Reached after every lookup succeeded; the cast throws ClassCastException if the layout's
      // root element is not a QMUIConstraintLayout.
      return new PopupProfileHeaderBinding((QMUIConstraintLayout) rootView, rbAvatar, rbFacebook,
          rbIns, rbNone, rbTiktok, rbTitle, rbTwitter, rgBadge, rgBadgePosition, rvFonts,
          sliderSpacing, tvBadge, tvFontLabel, tvSpacingLabel);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
