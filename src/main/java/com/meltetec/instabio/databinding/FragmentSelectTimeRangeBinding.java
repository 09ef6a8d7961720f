/*
 * Ties the time range picker layout to typed fields: two buttons, two labels, a guideline and four
 * WheelView pickers for the start and end hour and minute. inflate creates the view tree and hands
 * its root to bind. bind looks up all nine children by id in a fixed order and builds the
 * immutable binding only when every one is found; otherwise it throws, naming the first missing
 * id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentSelectTimeRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. bind still requires
   * it, so taking it out of the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final WheelView wheelEndHour;

  @NonNull
  public final WheelView wheelEndMinute;

  @NonNull
  public final WheelView wheelStartHour;

  @NonNull
  public final WheelView wheelStartMinute;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. Adding a view means changing the field list, this parameter list and the
   * call in bind together.
   */
  private FragmentSelectTimeRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone,
      @NonNull Guideline guideline, @NonNull TextView tvEndLabel, @NonNull TextView tvStartLabel,
      @NonNull WheelView wheelEndHour, @NonNull WheelView wheelEndMinute,
      @NonNull WheelView wheelStartHour, @NonNull WheelView wheelStartMinute) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.guideline = guideline;
    this.tvEndLabel = tvEndLabel;
    this.tvStartLabel = tvStartLabel;
    this.wheelEndHour = wheelEndHour;
    this.wheelEndMinute = wheelEndMinute;
    this.wheelStartHour = wheelStartHour;
    this.wheelStartMinute = wheelStartMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build fitting layout params; attaching is done by the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimeRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from btn_cancel down to wheel_start_minute. The first null
    // breaks out with id set to that view, so a layout missing several views reports only the
    // earliest one.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_end_label;
      TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_label;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.wheel_end_hour;
      WheelView wheelEndHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelEndHour == null) {
        break missingId;
      }

      id = R.id.wheel_end_minute;
      WheelView wheelEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelEndMinute == null) {
        break missingId;
      }

      id = R.id.wheel_start_hour;
      WheelView wheelStartHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelStartHour == null) {
        break missingId;
      }

      id = R.id.wheel_start_minute;
      WheelView wheelStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelStartMinute == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails with a ClassCastException before a binding exists.
      return new FragmentSelectTimeRangeBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          guideline, tvEndLabel, tvStartLabel, wheelEndHour, wheelEndMinute, wheelStartHour,
          wheelStartMinute);
    }
    // getResourceName turns the numeric id into the package:type/name form, so the message ends in
    // something like id/wheel_end_hour rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
