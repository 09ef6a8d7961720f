/*
 * Gives typed access to the nineteen views of the fragment_qa_content_details resource, whose root
 * is a NestedScrollView. inflate builds the tree and passes the root to bind. bind looks up each
 * id in a fixed order and throws with the resource name of the first one it cannot find. Otherwise
 * it passes all nineteen views to the private constructor. No adapter, listener or text is set
 * anywhere in this class, so callers must wire the buttons, lists, spinner and inputs after bind
 * returns.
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

/**
 * Each field is final and set once by the constructor, which only bind calls after confirming
 * every view exists.
 */
public final class FragmentQaContentDetailsBinding implements ViewBinding {
  /**
   * A NestedScrollView, unlike the other bindings' roots, so getRoot and the cast in bind both use
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAddQuestion;

  @NonNull
  public final ConstraintLayout clBasicContent;

  @NonNull
  public final ConstraintLayout clOptionsContent;

  @NonNull
  public final ImageButton ibToggleBasic;

  @NonNull
  public final ImageButton ibToggleQuestions;

  /**
   * Both RecyclerViews come back with whatever the layout resource gives them. An adapter must be
   * set by the caller before either shows items.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * A PowerSpinnerView from the powerspinner library. It is bound like the other views, and its
   * items and selection are left to callers.
   */
  @NonNull
  public final PowerSpinnerView spinner;

  /**
   * These four fields hold the TextInputLayout wrappers, not the inputs. Callers reach the typed
   * text through getEditText, which returns null if the wrapper holds no EditText.
   */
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
  public final TextView tvChoiceHint;

  @NonNull
  public final TextView tvFulfillmentHint;

  @NonNull
  public final TextView tvImageCount;

  /**
   * Typed as the app's AsteriskTextView rather than TextView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final AsteriskTextView tvImageLabel;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvQuestionLabel;

  private FragmentQaContentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAddQuestion, @NonNull ConstraintLayout clBasicContent,
      @NonNull ConstraintLayout clOptionsContent, @NonNull ImageButton ibToggleBasic,
      @NonNull ImageButton ibToggleQuestions, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvQuestions, @NonNull PowerSpinnerView spinner,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilDiscountPrice,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilTitle,
      @NonNull TextView tvBasicLabel, @NonNull TextView tvChoiceHint,
      @NonNull TextView tvFulfillmentHint, @NonNull TextView tvImageCount,
      @NonNull AsteriskTextView tvImageLabel, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvQuestionLabel) {
    this.rootView = rootView;
    this.btnAddQuestion = btnAddQuestion;
    this.clBasicContent = clBasicContent;
    this.clOptionsContent = clOptionsContent;
    this.ibToggleBasic = ibToggleBasic;
    this.ibToggleQuestions = ibToggleQuestions;
    this.rvImages = rvImages;
    this.rvQuestions = rvQuestions;
    this.spinner = spinner;
    this.tilDescription = tilDescription;
    this.tilDiscountPrice = tilDiscountPrice;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.tvBasicLabel = tvBasicLabel;
    this.tvChoiceHint = tvChoiceHint;
    this.tvFulfillmentHint = tvFulfillmentHint;
    this.tvImageCount = tvImageCount;
    this.tvImageLabel = tvImageLabel;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionLabel = tvQuestionLabel;
  }

  /**
   * Returns the NestedScrollView root, typed narrowly so callers avoid a cast when adding or
   * returning it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_qa_content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaContentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order shown. If btn_add_question and tv_question_label are both absent,
      // only btn_add_question is reported.
      id = R.id.btn_add_question;
      MaterialButton btnAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestion == null) {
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

      id = R.id.ib_toggle_questions;
      ImageButton ibToggleQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleQuestions == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.spinner;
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

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_question_label;
      TextView tvQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentQaContentDetailsBinding((NestedScrollView) rootView, btnAddQuestion,
          clBasicContent, clOptionsContent, ibToggleBasic, ibToggleQuestions, rvImages, rvQuestions,
          spinner, tilDescription, tilDiscountPrice, tilPrice, tilTitle, tvBasicLabel, tvChoiceHint,
          tvFulfillmentHint, tvImageCount, tvImageLabel, tvQuestionCount, tvQuestionLabel);
    }
    // Example: if only spinner is absent, the first seven lookups succeed and the eighth breaks
    // out with id equal to R.id.spinner. getResourceName returns its full name ending in
    // id/spinner, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
