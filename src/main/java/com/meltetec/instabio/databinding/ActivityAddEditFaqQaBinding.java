/*
 * Holds typed references to the views of the layout activity_add_edit_faq_qa: a delete button, the
 * answer field with its wrapping input layout, the question input layout and a toolbar. Callers
 * obtain an instance through inflate, which builds the tree from the layout, or through bind,
 * given an existing root. bind finds every view by id before constructing the object, so each
 * public field is non-null once an instance exists.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditFaqQaBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which ViewBinding requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * The answer's inner edit text is bound directly. The question has only its input layout bound,
   * so its text is reached through tilQuestion.
   */
  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private ActivityAddEditFaqQaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull TextInputEditText etAnswer,
      @NonNull TextInputLayout tilAnswer, @NonNull TextInputLayout tilQuestion,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etAnswer = etAnswer;
    this.tilAnswer = tilAnswer;
    this.tilQuestion = tilQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditFaqQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditFaqQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout's own root rather
    // than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_edit_faq_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditFaqQaBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the first missing view. For
    // example, if btn_delete is found but et_answer is not, the error names et_answer.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_answer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.til_answer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.til_question;
      TextInputLayout tilQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tilQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAddEditFaqQaBinding((CoordinatorLayout) rootView, btnDelete, etAnswer,
          tilAnswer, tilQuestion, toolbar);
    }
    // Reached only by break. Turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
