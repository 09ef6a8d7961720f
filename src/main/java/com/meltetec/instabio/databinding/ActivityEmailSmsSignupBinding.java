/*
 * Binds the email/SMS signup screen's layout, exposing three TextInputLayout fields, a toolbar and
 * a description text under a CoordinatorLayout root. Either inflate overload inflates the layout
 * and then calls bind, which can also wrap a root that was inflated elsewhere. bind checks the
 * five required children one by one in declaration order and builds the holder only when none is
 * missing. A missing child ends the search at once and raises a NullPointerException whose message
 * names that child's resource id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityEmailSmsSignupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout tilSubmitText;

  @NonNull
  public final TextInputLayout tilSuccessMsg;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Every argument here has already been null-checked in bind, which is the only caller.
   */
  private ActivityEmailSmsSignupBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout tilSubmitText, @NonNull TextInputLayout tilSuccessMsg, @NonNull TextInputLayout tilTitle, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tilSubmitText = tilSubmitText;
    this.tilSuccessMsg = tilSuccessMsg;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root exactly as given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityEmailSmsSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSmsSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means the returned
    // root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_email_sms_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSmsSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The three text input layouts are checked before the toolbar and description, so a missing
      // input layout is reported ahead of them.
      id = R.id.til_submit_text;
      TextInputLayout tilSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tilSubmitText == null) {
        break missingId;
      }

      id = R.id.til_success_msg;
      TextInputLayout tilSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tilSuccessMsg == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All five views were found by this point, so the constructor receives no nulls.
      return new ActivityEmailSmsSignupBinding((CoordinatorLayout) rootView, tilSubmitText, tilSuccessMsg, tilTitle, toolbar, tvDesc);
    }
    // Example: til_submit_text and til_success_msg are found but til_title is not, so id holds
    // R.id.til_title and toolbar and tv_desc are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
