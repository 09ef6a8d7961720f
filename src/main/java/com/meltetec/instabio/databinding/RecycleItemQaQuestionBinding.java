/*
 * Binds the recycle_item_qa_question layout and exposes its drag handle image and its answer type
 * and question texts as non-null fields. Inflation and an existing view both end in bind, which
 * checks the three ids in order and alone may call the private constructor, so a half-filled
 * binding is never returned.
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

import com.meltetec.instabio.R;

public final class RecycleItemQaQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextView tvAnswerType;

  @NonNull
  public final TextView tvQuestion;

  private RecycleItemQaQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDragHandle, @NonNull TextView tvAnswerType, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivDragHandle = ivDragHandle;
    this.tvAnswerType = tvAnswerType;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemQaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemQaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root. It is added to parent afterwards only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_qa_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemQaQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_drag_handle and tv_answer_type resolve but tv_question does not, the break leaves id
    // equal to R.id.tv_question, and that is the name reported below.
    missingId: {
      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tv_answer_type;
      TextView tvAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerType == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given view is not a ConstraintLayout.
      return new RecycleItemQaQuestionBinding((ConstraintLayout) rootView, ivDragHandle, tvAnswerType, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
