/*
 * Holds typed references to the root and four child views of the dialog_add_tiktok_video layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each child
 * id and builds the binding only when all four are present. bind also accepts a view that was
 * inflated elsewhere.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an object is returned.
 */
public final class DialogAddTiktokVideoBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilVideoUrl;

  @NonNull
  public final TextView tvTitle;

  private DialogAddTiktokVideoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tilVideoUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.tilVideoUrl = tilVideoUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTiktokVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no layout params from a container, so
    // use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, reaches bind, while
    // a non-null parent still supplies layout params; attaching is then done by hand, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_add_tiktok_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTiktokVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.til_video_url;
      TextInputLayout tilVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilVideoUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a QMUIConstraintLayout, even when
      // all four children were found.
      return new DialogAddTiktokVideoBinding((QMUIConstraintLayout) rootView, btnDone, ivClose,
          tilVideoUrl, tvTitle);
    }
    // id still holds the last id tried; for example, if btn_done is found but iv_close is not, the
    // message ends with id/iv_close in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
