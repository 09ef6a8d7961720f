/*
 * Binds the guide screen, exposing login and signup buttons, a dots indicator and a ViewPager2 as
 * typed fields under a ConstraintLayout root. Unlike the screens rooted in a CoordinatorLayout,
 * bind here casts the root to ConstraintLayout, and getRoot returns that type. Both inflate
 * overloads inflate the layout and end in bind. bind resolves the four children in declaration
 * order and builds the holder only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSignup, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.dotsIndicator = dotsIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All four views were found by now; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnLogin, btnSignup, dotsIndicator, viewPager2);
    }
    // Example: if only dots_indicator is missing, id holds R.id.dots_indicator and view_pager2 is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
