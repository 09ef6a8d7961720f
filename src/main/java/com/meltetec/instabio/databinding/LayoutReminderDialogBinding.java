/*
 * Binds the reminder dialog layout, a QMUILinearLayout root holding a got-it button and a content
 * text view. Callers either inflate it through here or pass an existing root to bind. Either way
 * they get a binding only when both child views are present.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class LayoutReminderDialogBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final TextView tvContent;

  private LayoutReminderDialogBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton btnGotIt, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. Attaching happens below, so a null parent
    // works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.layout_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Order is btn_got_it then tv_content, so a layout lacking both reports btn_got_it.
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a QMUILinearLayout makes this cast throw ClassCastException, even
      // though both children were found.
      return new LayoutReminderDialogBinding((QMUILinearLayout) rootView, btnGotIt, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the first id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
