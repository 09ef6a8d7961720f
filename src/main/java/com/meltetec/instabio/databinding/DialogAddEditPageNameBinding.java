/*
 * Binds the dialog_add_edit_page_name layout: a QMUILinearLayout root holding a MaterialButton, a
 * TextInputLayout and a title TextView. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from bind on an existing hierarchy. bind checks the three IDs in
 * order and throws a NullPointerException naming the first one it cannot find.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class DialogAddEditPageNameBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * The typed text lives in the EditText inside this TextInputLayout and is read through
   * getEditText(), which returns null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout tilPageName;

  @NonNull
  public final TextView tvTitle;

  private DialogAddEditPageNameBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextInputLayout tilPageName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tilPageName = tilPageName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEditPageNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEditPageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; passing true would hand the parent to
    // bind instead.
    View root = inflater.inflate(R.layout.dialog_add_edit_page_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEditPageNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.til_page_name;
      TextInputLayout tilPageName = ViewBindings.findChildViewById(rootView, id);
      if (tilPageName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a QMUILinearLayout throws
      // ClassCastException here.
      return new DialogAddEditPageNameBinding((QMUILinearLayout) rootView, btnDone, tilPageName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in this class and propagates to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
