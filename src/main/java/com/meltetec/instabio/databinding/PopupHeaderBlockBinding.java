/*
 * Wraps the popup_header_block layout and exposes its single ClearEditText. inflate produces the
 * tree, and bind looks up et_header_title under the root, building the binding only if that view
 * exists.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

@SuppressWarnings("unused")
public final class PopupHeaderBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ClearEditText etHeaderTitle;

  private PopupHeaderBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ClearEditText etHeaderTitle) {
    this.rootView = rootView;
    this.etHeaderTitle = etHeaderTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_header_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeaderBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the block exits only when et_header_title is absent, so the
    // exception always names that id.
    missingId: {
      id = R.id.et_header_title;
      ClearEditText etHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderTitle == null) {
        break missingId;
      }

      // The cast requires QMUIConstraintLayout as the layout's root element.
      return new PopupHeaderBlockBinding((QMUIConstraintLayout) rootView, etHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
