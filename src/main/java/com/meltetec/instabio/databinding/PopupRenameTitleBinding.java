/*
 * Holds typed references to the views of the popup_rename_title layout: a title TextView, a
 * TextInputLayout and two MaterialButton instances inside a QMUIConstraintLayout root. Callers
 * obtain it through inflate, which inflates the layout and delegates to bind, or through bind on
 * an existing tree. bind either returns an instance with every field set or throws, naming the
 * first missing id. The class attaches no listeners or text, so callers wire btnCancel and btnSave
 * themselves.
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
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupRenameTitleBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout tilAlias;

  @NonNull
  public final TextView tvTitle;

  private PopupRenameTitleBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputLayout tilAlias, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.tilAlias = tilAlias;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRenameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-specific layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRenameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // the cast in bind relies on; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_rename_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRenameTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in the order btn_cancel, btn_save, til_alias, tv_title, so if both buttons are
      // absent the message names btn_cancel.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.til_alias;
      TextInputLayout tilAlias = ViewBindings.findChildViewById(rootView, id);
      if (tilAlias == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupRenameTitleBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          tilAlias, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
