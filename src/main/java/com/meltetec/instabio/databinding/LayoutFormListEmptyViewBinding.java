/*
 * Binds the layout_form_list_empty_view tree. Its LinearLayoutCompat root also serves as the
 * emptyView field, and it has one required child, the emptyRetryView button. inflate builds the
 * tree and passes the root to bind, which checks only that button before it constructs the
 * binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutFormListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton emptyRetryView;

  /**
   * Same object as the one getRoot returns; two names for one view.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  private LayoutFormListEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton emptyRetryView, @NonNull LinearLayoutCompat emptyView) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.layout_form_list_empty_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormListEmptyViewBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the empty view; only the retry button is looked up.
    int id;
    missingId: {
      id = R.id.empty_retry_view;
      MaterialButton emptyRetryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after the button
      // check has passed.
      LinearLayoutCompat emptyView = (LinearLayoutCompat) rootView;

      return new LayoutFormListEmptyViewBinding((LinearLayoutCompat) rootView, emptyRetryView,
          emptyView);
    }
    // Only the retry-button lookup can break out, so this message always names empty_retry_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
