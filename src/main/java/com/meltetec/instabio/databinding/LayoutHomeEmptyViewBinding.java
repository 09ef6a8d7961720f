/*
 * Gives typed references to the button, icon, subtitle and title views of the
 * layout_home_empty_view layout and to its LinearLayout root. inflate builds the tree and forwards
 * the root to bind. bind looks up the four children in a fixed order and throws on the first one
 * missing. Only a complete set reaches the private constructor, so callers can use every field
 * without null checks.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutHomeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutHomeEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull ImageView ivEmptyIcon,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; the parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_home_empty_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id set to the failed lookup for the message after the block. Example:
    // with both btn_create and tv_title absent, the error names btn_create, because it is checked
    // first.
    missingId: {
      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException even if all four children exist.
      return new LayoutHomeEmptyViewBinding((LinearLayout) rootView, btnCreate, ivEmptyIcon,
          tvSubtitle, tvTitle);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry form of
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
