/*
 * Maps the views of the popup_report layout to typed fields: a submit MaterialButton, a close
 * ImageView, a RecyclerView, three TextView labels and two MaterialDivider instances under a
 * QMUIConstraintLayout root. inflate turns the layout into a view tree and passes it to bind, and
 * bind resolves each id in turn, building an instance only when all eight are found. Because a
 * missing view throws during bind, code that holds a PopupReportBinding can use any field without
 * null checks.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupReportBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvProblems receives no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvReportLabel;

  /**
   * The dividers are bound like the other views, so a layout without either one makes bind throw
   * even though nothing here reads them.
   */
  @NonNull
  public final MaterialDivider viewDivider;

  @NonNull
  public final MaterialDivider viewDivider2;

  private PopupReportBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvProblems, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvReportLabel, @NonNull MaterialDivider viewDivider,
      @NonNull MaterialDivider viewDivider2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvProblems = rvProblems;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvReportLabel = tvReportLabel;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root and not parent, so bind searches
    // and casts the right view; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.popup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_problems;
      RecyclerView rvProblems = ViewBindings.findChildViewById(rootView, id);
      if (rvProblems == null) {
        break missingId;
      }

      // tv_label and tv_label2 are separate ids, each looked up on its own, so each field gets the
      // view found for its own id.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_report_label;
      TextView tvReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      MaterialDivider viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new PopupReportBinding((QMUIConstraintLayout) rootView, btnSubmit, ivClose, rvProblems,
          tvLabel, tvLabel2, tvReportLabel, viewDivider, viewDivider2);
    }
    // id holds the last id tried, which is the missing one, because each successful lookup is
    // followed by the next assignment before any break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
