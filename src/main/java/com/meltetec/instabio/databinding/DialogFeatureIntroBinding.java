/*
 * Gives typed access to the views of the dialog_feature_intro layout: two MaterialButtons, a
 * DotsIndicator, a close ImageView and a ViewPager2, under a ConstraintLayout root. The inflate
 * overloads produce the tree and delegate to bind, which resolves the five IDs in sequence. bind
 * returns a binding only when all five are found, and otherwise throws a NullPointerException
 * carrying the resource name of the first missing one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogFeatureIntroBinding implements ViewBinding {
  /**
   * ConstraintLayout to match the cast in bind; a layout whose top element is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetHelp;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * DotsIndicator comes from the viewpagerdotsindicator library; this binding only stores the
   * reference and does not link it to viewPager2.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogFeatureIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnGetHelp, @NonNull MaterialButton btnNext, @NonNull DotsIndicator dotsIndicator, @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnGetHelp = btnGetHelp;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.ivClose = ivClose;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, leaving attachment of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feature_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: with btn_get_help and btn_next present but dots_indicator absent, id becomes
    // R.id.dots_indicator and its lookup returns null. The break then skips iv_close, view_pager2
    // and the constructor.
    missingId: {
      id = R.id.btn_get_help;
      MaterialButton btnGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetHelp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new DialogFeatureIntroBinding((ConstraintLayout) rootView, btnGetHelp, btnNext, dotsIndicator, ivClose, viewPager2);
    }
    // The ID still in id belongs to the failed lookup, so the message points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
