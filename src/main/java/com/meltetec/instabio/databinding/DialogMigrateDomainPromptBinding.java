/*
 * Gives typed access to the action button and close ImageView of the dialog_migrate_domain_prompt
 * layout under its ConstraintLayout root. inflate builds the tree, and bind checks btn_action and
 * then iv_close. bind returns a binding only when both are present, and otherwise throws a
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class DialogMigrateDomainPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so every instance comes out of bind with both child views found and non-null.
   */
  private DialogMigrateDomainPromptBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMigrateDomainPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrateDomainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is the view bind must
    // receive; attaching is then optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_migrate_domain_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrateDomainPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btn_action is missing, the break happens before iv_close is looked up, so id stays
    // R.id.btn_action.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogMigrateDomainPromptBinding((ConstraintLayout) rootView, btnAction, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
