/*
 * Binds the layout_chat_button_list_empty layout, a FrameLayout root holding one MaterialButton.
 * inflate inflates the layout, adds it to the parent if asked, then calls bind. bind finds the
 * button by ID or throws a NullPointerException naming that ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutChatButtonListEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAddChatButton;

  private LayoutChatButtonListEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddChatButton) {
    this.rootView = rootView;
    this.btnAddChatButton = btnAddChatButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatButtonListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatButtonListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_button_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatButtonListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean btn_add_chat_button was not found, so that is
    // the ID reported below.
    missingId: {
      id = R.id.btn_add_chat_button;
      MaterialButton btnAddChatButton = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChatButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type throws a
      // ClassCastException even when the button exists.
      return new LayoutChatButtonListEmptyBinding((FrameLayout) rootView, btnAddChatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
