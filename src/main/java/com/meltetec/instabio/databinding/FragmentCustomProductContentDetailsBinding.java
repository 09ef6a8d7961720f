/*
 * Wraps the fragment_custom_product_content_details layout, a NestedScrollView root with eighteen
 * required children of several widget types, including a PowerSpinnerView and the app's
 * AsteriskTextView. inflate only produces the root view and defers to bind, and bind may equally
 * be used on a view inflated by other means. bind checks every child in a fixed order before the
 * private constructor runs, so a returned binding never holds a null field. A failed lookup ends
 * in an exception that names the id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class FragmentCustomProductContentDetailsBinding implements ViewBinding {
  /**
   * The scroll view is the root here, so it is returned by getRoot and is not one of the looked-up
   * children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAddChoice;

  @NonNull
  public final ConstraintLayout clBasicContent;

  @NonNull
  public final ConstraintLayout clOptionsContent;

  @NonNull
  public final ImageButton ibToggleBasic;

  @NonNull
  public final ImageButton ibToggleChoices;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * PowerSpinnerView comes from an outside library; bind treats it like any other child and
   * requires it to be present.
   */
  @NonNull
  public final PowerSpinnerView spinner;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilDiscountPrice;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvBasicLabel;

  @NonNull
  public final TextView tvChoiceCount;

  @NonNull
  public final TextView tvChoiceHint;

  @NonNull
  public final TextView tvFulfillmentHint;

  @NonNull
  public final TextView tvImageCount;

  /**
   * Declared as AsteriskTextView, so the view with this id in the layout must be that class or
   * bind fails on the cast.
   */
  @NonNull
  public final AsteriskTextView tvImageLabel;

  /**
   * Only bind calls this, passing views it has already checked, so no argument here is null.
   */
  private FragmentCustomProductContentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAddChoice, @NonNull ConstraintLayout clBasicContent,
      @NonNull ConstraintLayout clOptionsContent, @NonNull ImageButton ibToggleBasic,
      @NonNull ImageButton ibToggleChoices, @NonNull RecyclerView rvChoices,
      @NonNull RecyclerView rvImages, @NonNull PowerSpinnerView spinner,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilDiscountPrice,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilTitle,
      @NonNull TextView tvBasicLabel, @NonNull TextView tvChoiceCount,
      @NonNull TextView tvChoiceHint, @NonNull TextView tvFulfillmentHint,
      @NonNull TextView tvImageCount, @NonNull AsteriskTextView tvImageLabel) {
    this.rootView = rootView;
    this.btnAddChoice = btnAddChoice;
    this.clBasicContent = clBasicContent;
    this.clOptionsContent = clOptionsContent;
    this.ibToggleBasic = ibToggleBasic;
    this.ibToggleChoices = ibToggleChoices;
    this.rvChoices = rvChoices;
    this.rvImages = rvImages;
    this.spinner = spinner;
    this.tilDescription = tilDescription;
    this.tilDiscountPrice = tilDiscountPrice;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.tvBasicLabel = tvBasicLabel;
    this.tvChoiceCount = tvChoiceCount;
    this.tvChoiceHint = tvChoiceHint;
    this.tvFulfillmentHint = tvFulfillmentHint;
    this.tvImageCount = tvImageCount;
    this.tvImageLabel = tvImageLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProductContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomProductContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root, which bind needs;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_custom_product_content_details, parent, false);
    if (attachToParent) {
      // Manual attach: a true flag with a null parent would fail here before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProductContentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Plain Java labeled block: break jumps past the return to the code after the block, where id
    // still holds the last id tried.
    missingId: {
      id = R.id.btn_add_choice;
      MaterialButton btnAddChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChoice == null) {
        // Stopping at the first null means later ids are never searched, so only one missing view
        // is reported per call.
        break missingId;
      }

      id = R.id.cl_basic_content;
      ConstraintLayout clBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (clBasicContent == null) {
        break missingId;
      }

      id = R.id.cl_options_content;
      ConstraintLayout clOptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (clOptionsContent == null) {
        break missingId;
      }

      id = R.id.ib_toggle_basic;
      ImageButton ibToggleBasic = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleBasic == null) {
        break missingId;
      }

      id = R.id.ib_toggle_choices;
      ImageButton ibToggleChoices = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleChoices == null) {
        break missingId;
      }

      id = R.id.rv_choices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findChildViewById searches beneath rootView; if the found view is not a PowerSpinnerView,
      // the assignment throws ClassCastException.
      PowerSpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_discount_price;
      TextInputLayout tilDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilDiscountPrice == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic_label;
      TextView tvBasicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicLabel == null) {
        break missingId;
      }

      id = R.id.tv_choice_count;
      TextView tvChoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCount == null) {
        break missingId;
      }

      id = R.id.tv_choice_hint;
      TextView tvChoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_fulfillment_hint;
      TextView tvFulfillmentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFulfillmentHint == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      AsteriskTextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen children were found; the cast expects a NestedScrollView at
      // the top of the layout.
      return new FragmentCustomProductContentDetailsBinding((NestedScrollView) rootView,
          btnAddChoice, clBasicContent, clOptionsContent, ibToggleBasic, ibToggleChoices,
          rvChoices, rvImages, spinner, tilDescription, tilDiscountPrice, tilPrice, tilTitle,
          tvBasicLabel, tvChoiceCount, tvChoiceHint, tvFulfillmentHint, tvImageCount, tvImageLabel);
    }
    // Turns the numeric id into its resource name. For example, a missing til_price yields a
    // message ending in :id/til_price, since every earlier lookup must have succeeded for the code
    // to get that far.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
