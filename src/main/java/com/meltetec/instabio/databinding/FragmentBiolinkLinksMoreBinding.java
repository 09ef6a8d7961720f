/*
 * Binds the fragment_biolink_links_more layout, a ConstraintLayout root with fifteen required
 * child views of button, checkbox, container, text field, input layout, image and label types. The
 * two inflate overloads build the tree and pass it to bind. bind looks up each child by ID in a
 * fixed order and constructs the binding only once every lookup succeeds. A missing view aborts
 * with an exception naming its resource ID. Afterwards the fields cannot be reassigned and callers
 * work through them directly.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentBiolinkLinksMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCheckBox cbSearch;

  @NonNull
  public final MaterialCheckBox cbSortNumber;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ConstraintLayout clSortContainer;

  /**
   * The only TextInputEditText field; tilDescription and tilHeadline are looked up by their own
   * separate IDs.
   */
  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final ImageView ivSearchHelp;

  @NonNull
  public final QMUILinearLayout llSwitchContainer;

  @NonNull
  public final ShapeableImageView sivCollapsible;

  @NonNull
  public final ShapeableImageView sivExposed;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilHeadline;

  @NonNull
  public final TextView tvDisplayLabel;

  @NonNull
  public final TextView tvNumberLabel;

  @NonNull
  public final TextView tvSearchLabel;

  /**
   * Invoked only by bind with fifteen non-null views, so no field here is ever null.
   */
  private FragmentBiolinkLinksMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbSearch,
      @NonNull MaterialCheckBox cbSortNumber, @NonNull ConstraintLayout clSearchContainer,
      @NonNull ConstraintLayout clSortContainer, @NonNull TextInputEditText etDesc,
      @NonNull ImageView ivSearchHelp, @NonNull QMUILinearLayout llSwitchContainer,
      @NonNull ShapeableImageView sivCollapsible, @NonNull ShapeableImageView sivExposed,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilHeadline,
      @NonNull TextView tvDisplayLabel, @NonNull TextView tvNumberLabel,
      @NonNull TextView tvSearchLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSearch = cbSearch;
    this.cbSortNumber = cbSortNumber;
    this.clSearchContainer = clSearchContainer;
    this.clSortContainer = clSortContainer;
    this.etDesc = etDesc;
    this.ivSearchHelp = ivSearchHelp;
    this.llSwitchContainer = llSwitchContainer;
    this.sivCollapsible = sivCollapsible;
    this.sivExposed = sivExposed;
    this.tilDescription = tilDescription;
    this.tilHeadline = tilHeadline;
    this.tvDisplayLabel = tvDisplayLabel;
    this.tvNumberLabel = tvNumberLabel;
    this.tvSearchLabel = tvSearchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentBiolinkLinksMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiolinkLinksMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root comes back; parent only supplies
    // layout params. When attachToParent is true it is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_biolink_links_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiolinkLinksMoreBinding bind(@NonNull View rootView) {
    int id;
    // If only et_desc is absent, the lookups from btn_save through cl_sort_container succeed, the
    // et_desc check breaks out with id still R.id.et_desc, and the lookups after it never run.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_search;
      MaterialCheckBox cbSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbSearch == null) {
        break missingId;
      }

      id = R.id.cb_sort_number;
      MaterialCheckBox cbSortNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbSortNumber == null) {
        break missingId;
      }

      id = R.id.cl_search_container;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.cl_sort_container;
      ConstraintLayout clSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSortContainer == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_search_help;
      ImageView ivSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHelp == null) {
        break missingId;
      }

      id = R.id.ll_switch_container;
      QMUILinearLayout llSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchContainer == null) {
        break missingId;
      }

      id = R.id.siv_collapsible;
      ShapeableImageView sivCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (sivCollapsible == null) {
        break missingId;
      }

      id = R.id.siv_exposed;
      ShapeableImageView sivExposed = ViewBindings.findChildViewById(rootView, id);
      if (sivExposed == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_headline;
      TextInputLayout tilHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tilHeadline == null) {
        break missingId;
      }

      id = R.id.tv_display_label;
      TextView tvDisplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayLabel == null) {
        break missingId;
      }

      id = R.id.tv_number_label;
      TextView tvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_search_label;
      TextView tvSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLabel == null) {
        break missingId;
      }

      // All fifteen views are non-null here; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBiolinkLinksMoreBinding((ConstraintLayout) rootView, btnSave, cbSearch,
          cbSortNumber, clSearchContainer, clSortContainer, etDesc, ivSearchHelp, llSwitchContainer,
          sivCollapsible, sivExposed, tilDescription, tilHeadline, tvDisplayLabel, tvNumberLabel,
          tvSearchLabel);
    }
    // Throws rather than returning null, so callers never receive a partly filled binding; the
    // message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
