/*
 * Inflates or wraps the activity_add_edit_menu_item layout and exposes its sixteen identified
 * views, plus a CoordinatorLayout root, as typed final fields. Both inflate overloads end in bind.
 * bind looks up each view by its R.id under the given root in a fixed order, then hands all of
 * them to the private constructor in one call, so a binding exists only when every view was found.
 * The first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException. The object keeps no other state: callers show getRoot and reach its parts
 * through the public fields.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditMenuItemBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and returned through getRoot, the one method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddVariant;

  @NonNull
  public final MaterialButton btnDeleteItem;

  @NonNull
  public final MaterialCheckBox cbToggleVariant;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextInputEditText etDesc;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to a container of them.
   */
  @NonNull
  public final Group groupVariants;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final RecyclerView rvPriceVariants;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only stores the references.
   */
  private ActivityAddEditMenuItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddVariant, @NonNull MaterialButton btnDeleteItem,
      @NonNull MaterialCheckBox cbToggleVariant, @NonNull MaterialDivider divider,
      @NonNull TextInputEditText etDesc, @NonNull Group groupVariants,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivItemImage,
      @NonNull RecyclerView rvPriceVariants, @NonNull TextInputLayout tilDesc,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPrice,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDetailsLabel, @NonNull TextView tvHint,
      @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.btnAddVariant = btnAddVariant;
    this.btnDeleteItem = btnDeleteItem;
    this.cbToggleVariant = cbToggleVariant;
    this.divider = divider;
    this.etDesc = etDesc;
    this.groupVariants = groupVariants;
    this.ivDeleteImage = ivDeleteImage;
    this.ivItemImage = ivItemImage;
    this.rvPriceVariants = rvPriceVariants;
    this.tilDesc = tilDesc;
    this.tilName = tilName;
    this.tilPrice = tilPrice;
    this.toolbar = toolbar;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvHint = tvHint;
    this.tvPriceLabel = tvPriceLabel;
  }

  /**
   * Returns the same root instance on every call, the view a caller puts on screen or adds to a
   * hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * this is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityAddEditMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets LayoutInflater build the root's layout
    // params from parent. Attaching is then done by hand, because inflating with true would return
    // parent instead of the layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_add_edit_menu_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditMenuItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. Lookups run in field order, so when several views are absent only the first one is
    // reported; if tv_hint is missing but every earlier view exists, id ends as R.id.tv_hint.
    missingId: {
      id = R.id.btn_add_variant;
      MaterialButton btnAddVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVariant == null) {
        break missingId;
      }

      id = R.id.btn_delete_item;
      MaterialButton btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.cb_toggle_variant;
      MaterialCheckBox cbToggleVariant = ViewBindings.findChildViewById(rootView, id);
      if (cbToggleVariant == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.group_variants;
      Group groupVariants = ViewBindings.findChildViewById(rootView, id);
      if (groupVariants == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.rv_price_variants;
      RecyclerView rvPriceVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceVariants == null) {
        break missingId;
      }

      id = R.id.til_desc;
      TextInputLayout tilDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilDesc == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      // Lookups are scoped to rootView, so ids such as toolbar that other layouts also declare do
      // not clash here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_details_label;
      TextView tvDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout. A root of another type
      // passes every lookup and then throws ClassCastException at this point.
      return new ActivityAddEditMenuItemBinding((CoordinatorLayout) rootView, btnAddVariant,
          btnDeleteItem, cbToggleVariant, divider, etDesc, groupVariants, ivDeleteImage, ivItemImage,
          rvPriceVariants, tilDesc, tilName, tilPrice, toolbar, tvDetailsLabel, tvHint,
          tvPriceLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
