/*
 * Binds the views of the layout_links_collapsible_bottom_sheet layout to typed final fields, so
 * callers reach them without repeated lookups. A caller gets an instance through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind alone on a root
 * it already holds. bind looks up each required child in a fixed order. It either builds the
 * binding with all eleven children or throws an exception naming the first child it could not
 * find. Every field is final, so the binding keeps the references found at bind time.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutLinksCollapsibleBottomSheetBinding
    implements ViewBinding {
  /**
   * Root of the inflated tree, typed as QMUIConstraintLayout because bind casts the passed view to
   * that type; it is reached only through getRoot.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etHeadline;

  @NonNull
  public final ImageView ivCollapsibleIntro;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvHeadlineCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialDivider viewDivider;

  private LayoutLinksCollapsibleBottomSheetBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clContent,
      @NonNull EditText etDescription, @NonNull EditText etHeadline,
      @NonNull ImageView ivCollapsibleIntro, @NonNull ImageView ivSwitch,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvHeadlineCount,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.etDescription = etDescription;
    this.etHeadline = etHeadline;
    this.ivCollapsibleIntro = ivCollapsibleIntro;
    this.ivSwitch = ivSwitch;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvHeadlineCount = tvHeadlineCount;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinksCollapsibleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinksCollapsibleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // parent, and that root is what bind needs; parent, when given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_links_collapsible_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinksCollapsibleBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so after the block id names
    // the first missing view; the fixed lookup order decides which missing view is reported.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_headline;
      EditText etHeadline = ViewBindings.findChildViewById(rootView, id);
      if (etHeadline == null) {
        break missingId;
      }

      id = R.id.iv_collapsible_intro;
      ImageView ivCollapsibleIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsibleIntro == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_headline_count;
      TextView tvHeadlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIConstraintLayout, so bind must
      // be given the root of this layout.
      return new LayoutLinksCollapsibleBottomSheetBinding((QMUIConstraintLayout) rootView, btnSave,
          clContent, etDescription, etHeadline, ivCollapsibleIntro, ivSwitch, tvDescriptionCount,
          tvHeadlineCount, tvLabel, tvTitle, viewDivider);
    }
    // Turns the numeric id into its full resource name; for example, a missing et_headline gives a
    // message ending in "id/et_headline", prefixed by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
