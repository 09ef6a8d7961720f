/*
 * Binds the popup_custom_bubble_attach layout, whose root view is itself a RecyclerView. bind
 * therefore does no child lookups: rvActions and the value getRoot returns are the same object.
 * The inflate overloads inflate the layout and forward its root to bind.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class PopupCustomBubbleAttachBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvActions;

  private PopupCustomBubbleAttachBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvActions) {
    this.rootView = rootView;
    this.rvActions = rvActions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomBubbleAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomBubbleAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_custom_bubble_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomBubbleAttachBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts unchanged and produce a binding
    // whose fields are null, so the failure is raised here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as rvActions, so a layout whose root is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvActions = (RecyclerView) rootView;

    return new PopupCustomBubbleAttachBinding((RecyclerView) rootView, rvActions);
  }
}
