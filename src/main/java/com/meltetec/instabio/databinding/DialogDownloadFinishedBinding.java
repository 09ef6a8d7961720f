/*
 * Holds typed references to the root and two child views of the dialog_download_finished layout.
 * Both inflate overloads inflate that layout and hand its root to bind. bind checks btn_ok first,
 * then tv_download_path, and throws a NullPointerException naming the first one it cannot find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class DialogDownloadFinishedBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvDownloadPath;

  /**
   * This constructor is private, so objects come only from bind, where both children have already
   * been checked for null.
   */
  private DialogDownloadFinishedBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView tvDownloadPath) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDownloadPath = tvDownloadPath;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_download_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFinishedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_download_path;
      TextView tvDownloadPath = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPath == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new DialogDownloadFinishedBinding((QMUILinearLayout) rootView, btnOk, tvDownloadPath);
    }
    // With only two lookups, id here is either btn_ok, when nothing matched, or tv_download_path,
    // when the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
