/*
 * Gathers the thirteen child views of the activity_my_wallet layout into final fields under a
 * CoordinatorLayout root: two buttons, the account section, an error hint, a spacer, the toolbar
 * and seven labels. inflate turns the layout into views and hands the root to bind. bind is the
 * only caller of the private constructor, so an instance exists only after every lookup has
 * succeeded. Callers read the public fields directly. Nothing here sets text, listeners or
 * visibility, so those stay as the layout declares them until the caller changes them.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnUnlink;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clAccountView;

  /**
   * The lookup result is cast to the QMUI library's linear layout, so the view under ll_error_hint
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout llErrorHint;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableWithdraw;

  @NonNull
  public final TextView tvEarningsAmount;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvTotalBalanceAmount;

  @NonNull
  public final TextView tvWithdrawalAmount;

  private ActivityMyWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnUnlink, @NonNull MaterialButton btnWithdraw,
      @NonNull ConstraintLayout clAccountView, @NonNull QMUILinearLayout llErrorHint,
      @NonNull Space space, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvAvailableWithdraw,
      @NonNull TextView tvEarningsAmount, @NonNull TextView tvLabel2,
      @NonNull TextView tvTotalBalanceAmount, @NonNull TextView tvWithdrawalAmount) {
    this.rootView = rootView;
    this.btnUnlink = btnUnlink;
    this.btnWithdraw = btnWithdraw;
    this.clAccountView = clAccountView;
    this.llErrorHint = llErrorHint;
    this.space = space;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableWithdraw = tvAvailableWithdraw;
    this.tvEarningsAmount = tvEarningsAmount;
    this.tvLabel2 = tvLabel2;
    this.tvTotalBalanceAmount = tvTotalBalanceAmount;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must attach it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the flag
    // check below does the adding, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is absent.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still names the view that
      // failed. For example, if btn_unlink and btn_withdraw are found but cl_account_view is not,
      // the block exits holding R.id.cl_account_view, and the later ten views are never looked up.
      id = R.id.btn_unlink;
      MaterialButton btnUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_account_view;
      ConstraintLayout clAccountView = ViewBindings.findChildViewById(rootView, id);
      if (clAccountView == null) {
        break missingId;
      }

      id = R.id.ll_error_hint;
      QMUILinearLayout llErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (llErrorHint == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_withdraw;
      TextView tvAvailableWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_earnings_amount;
      TextView tvEarningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsAmount == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_total_balance_amount;
      TextView tvTotalBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      // If the inflated root is some other ViewGroup, this cast throws ClassCastException instead
      // of the NullPointerException below.
      return new ActivityMyWalletBinding((CoordinatorLayout) rootView, btnUnlink, btnWithdraw,
          clAccountView, llErrorHint, space, toolbar, tvAccountName, tvAvailableAmount,
          tvAvailableWithdraw, tvEarningsAmount, tvLabel2, tvTotalBalanceAmount, tvWithdrawalAmount);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/cl_account_view. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
