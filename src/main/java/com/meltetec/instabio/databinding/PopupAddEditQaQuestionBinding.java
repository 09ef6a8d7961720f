/*
 * Binds the popup_add_edit_qa_question layout, exposing its done button, required checkbox, close
 * button, answer-type and question input layouts and title as typed fields. The single-argument
 * inflate passes a null parent and false to the three-argument inflate, which inflates the layout
 * and passes the new root to bind. bind finds each child under that root in declaration order and
 * builds the object only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddEditQaQuestionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CheckBox cbRequired;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextInputLayout tilAnswerType;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so all six views have already been checked for null.
   */
  private PopupAddEditQaQuestionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull CheckBox cbRequired, @NonNull ImageButton ibClose,
      @NonNull TextInputLayout tilAnswerType, @NonNull TextInputLayout tilQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbRequired = cbRequired;
    this.ibClose = ibClose;
    this.tilAnswerType = tilAnswerType;
    this.tilQuestion = tilQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddEditQaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddEditQaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever the caller asked, makes inflate return the inflated root rather
    // than the parent; bind must receive that root.
    View root = inflater.inflate(R.layout.popup_add_edit_qa_question, parent, false);
    // This manual addView needs a non-null parent; the null parent from the one-argument inflate
    // is safe only because that call passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddEditQaQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id is set before each lookup so
    // the exit knows which view was missing.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_required;
      CheckBox cbRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbRequired == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Both text fields are bound as their TextInputLayout wrappers, so the inner edit text is
      // reached through those wrappers, not through a field of this class.
      id = R.id.til_answer_type;
      TextInputLayout tilAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswerType == null) {
        break missingId;
      }

      id = R.id.til_question;
      TextInputLayout tilQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tilQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a QMUIConstraintLayout for this cast to succeed.
      return new PopupAddEditQaQuestionBinding((QMUIConstraintLayout) rootView, btnDone, cbRequired,
          ibClose, tilAnswerType, tilQuestion, tvTitle);
    }
    // Converts the last assigned id to its resource name so the exception points at the missing
    // view, for example the checkbox when cb_required is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
