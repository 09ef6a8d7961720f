/*
 * Ties the weekday picker layout to typed fields for its cancel and done buttons and the weekday
 * list. inflate builds the view tree and passes its root to bind. bind resolves the three children
 * by id and returns an immutable binding only when all of them are present; otherwise it throws.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentSelectWeekdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView rvWeekdays;

  private FragmentSelectWeekdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone,
      @NonNull RecyclerView rvWeekdays) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.rvWeekdays = rvWeekdays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the explicit addView below,
    // and only when asked. A null parent together with attachToParent set to true fails at that
    // addView.
    View root = inflater.inflate(R.layout.fragment_select_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWeekdayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, btn_done, rv_weekdays. The first null exits with id
    // naming that view, so a layout missing both buttons reports only btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_weekdays;
      RecyclerView rvWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekdays == null) {
        break missingId;
      }

      return new FragmentSelectWeekdayBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          rvWeekdays);
    }
    // The id is turned into a readable resource name, so the exception reads like "Missing
    // required view with ID: com.meltetec.instabio:id/rv_weekdays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
