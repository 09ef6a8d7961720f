/*
 * Gives typed access to the CoordinatorLayout root of the activity_withdraw_balance layout and to
 * twenty-one views inside it. inflate builds the tree and forwards it to bind, and bind can also
 * be called alone on an existing tree. bind looks each required id up in a fixed sequence and
 * returns a new instance only when all are present. Otherwise it throws with the resource name of
 * the first missing id. The view fields are final and are set once, in the private constructor, so
 * a binding never changes after creation.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * The constructor is private, so the only path to an instance is bind; both inflate overloads end
 * there.
 */
public final class ActivityWithdrawBalanceBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind's cast is what makes the CoordinatorLayout type
   * hold.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Declared as a TextView, not a button type. bind assigns the lookup result to a TextView, so
   * the layout's view for btn_withdraw_all must be a TextView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnWithdrawAll;

  @NonNull
  public final QMUIConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * A ConstraintLayout inside the tree, separate from the CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayout llKeyboardContainer;

  /**
   * step1, step2 and step3 share one type and differ only by id, so mixing up their order in the
   * constructor call would compile without complaint.
   */
  @NonNull
  public final VerticalStepperItemView step1;

  @NonNull
  public final VerticalStepperItemView step2;

  @NonNull
  public final VerticalStepperItemView step3;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvProviderTitle;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawnLabel;

  /**
   * Takes the views positionally. With nine TextViews and three stepper items of equal type, the
   * argument order in bind is the only thing tying each field to its id.
   */
  private ActivityWithdrawBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextView btnWithdrawAll,
      @NonNull QMUIConstraintLayout clContent, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout contentView, @NonNull MaterialDivider divider,
      @NonNull LinearLayout llKeyboardContainer, @NonNull VerticalStepperItemView step1,
      @NonNull VerticalStepperItemView step2, @NonNull VerticalStepperItemView step3,
      @NonNull TextInputLayout tilAmount, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAccount, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvProviderTitle, @NonNull TextView tvTotalBalance,
      @NonNull TextView tvWithdrawalAmount, @NonNull TextView tvWithdrawnLabel) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnWithdrawAll = btnWithdrawAll;
    this.clContent = clContent;
    this.clDetail = clDetail;
    this.contentView = contentView;
    this.divider = divider;
    this.llKeyboardContainer = llKeyboardContainer;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.tilAmount = tilAmount;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvProviderTitle = tvProviderTitle;
    this.tvTotalBalance = tvTotalBalance;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawnLabel = tvWithdrawnLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container-derived layout params.
   */
  @NonNull
  public static ActivityWithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can generate layout params; attachToRoot stays
    // false and attaching is decided below.
    View root = inflater.inflate(R.layout.activity_withdraw_balance, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing-id exception leaves the new root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure. If both divider and tv_account
      // were missing, only divider would be reported, because tv_account is never reached.
      id = R.id.btn_done;
      // findChildViewById returns null for an absent id and casts a found view to the local's
      // type, so a wrong view class in the layout surfaces here as ClassCastException.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_all;
      TextView btnWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawAll == null) {
        break missingId;
      }

      id = R.id.cl_content;
      QMUIConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_container;
      LinearLayout llKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.step1;
      VerticalStepperItemView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      VerticalStepperItemView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      VerticalStepperItemView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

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

      id = R.id.tv_provider_title;
      TextView tvProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawn_label;
      TextView tvWithdrawnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnLabel == null) {
        break missingId;
      }

      // All lookups have passed at this point; the CoordinatorLayout cast can still throw if the
      // inflated root is a different class.
      return new ActivityWithdrawBalanceBinding((CoordinatorLayout) rootView, btnDone,
          btnWithdrawAll, clContent, clDetail, contentView, divider, llKeyboardContainer, step1,
          step2, step3, tilAmount, toolbar, tvAccount, tvAmountLabel, tvBalanceLabel, tvLabel,
          tvLabel2, tvProviderTitle, tvTotalBalance, tvWithdrawalAmount, tvWithdrawnLabel);
    }
    // The id still holds the value that failed, and getResourceName converts it to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind or inflate receives either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
