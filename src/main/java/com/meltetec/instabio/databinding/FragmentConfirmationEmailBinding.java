/*
 * Binds the confirmation-email layout, a NestedScrollView root holding subject and content text
 * inputs. bind looks up both, content first, and constructs the binding only if both exist, else
 * it throws naming the missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class FragmentConfirmationEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout tilEmailContent;

  @NonNull
  public final TextInputLayout tilEmailSubject;

  /**
   * Invoked only by bind after both lookups succeed, so neither field can be null.
   */
  private FragmentConfirmationEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout tilEmailContent, @NonNull TextInputLayout tilEmailSubject) {
    this.rootView = rootView;
    this.tilEmailContent = tilEmailContent;
    this.tilEmailSubject = tilEmailSubject;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately so bind always sees the
    // NestedScrollView root.
    View root = inflater.inflate(R.layout.fragment_confirmation_email, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the content input is missing, the subject is never looked up, and only the content id is
    // named in the error.
    missingId: {
      id = R.id.til_email_content;
      TextInputLayout tilEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailContent == null) {
        break missingId;
      }

      id = R.id.til_email_subject;
      TextInputLayout tilEmailSubject = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailSubject == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentConfirmationEmailBinding((NestedScrollView) rootView, tilEmailContent,
          tilEmailSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
