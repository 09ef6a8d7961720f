/*
 * Binds the chat button code layout: a copy button and three text views. The inflate overloads
 * inflate R.layout.fragment_chat_button_code and pass the root to bind, which resolves each child
 * by ID under that root. Only when all four are found does it build the holder, with the root cast
 * to ConstraintLayout.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentChatButtonCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivCopy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  private FragmentChatButtonCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivCopy, @NonNull TextView tvCode, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel2) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatButtonCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand, so bind always receives the
   * layout root; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentChatButtonCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_button_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatButtonCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null from any lookup breaks here with id set to that lookup; later lookups are not tried,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.iv_copy;
      ImageButton ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      // Every argument is known non-null at this point; a root of another type than
      // ConstraintLayout throws ClassCastException.
      return new FragmentChatButtonCodeBinding((ConstraintLayout) rootView, ivCopy, tvCode,
          tvLabel, tvLabel2);
    }
    // For example, if tv_label2 is absent, id equals R.id.tv_label2, and its resource name is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
