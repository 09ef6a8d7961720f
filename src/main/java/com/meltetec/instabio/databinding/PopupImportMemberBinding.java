/*
 * Binds the five views of popup_import_member, among them a CircularProgressButton and a
 * RelativeLayout, to final fields. inflate builds the tree from that layout and passes its root to
 * bind. bind searches for each child by id, throws NullPointerException naming the first one
 * missing, and otherwise hands them to the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

@SuppressWarnings("unused")
public final class PopupImportMemberBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Held as CircularProgressButton rather than a plain button, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final CircularProgressButton btnImport;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlImport;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final TextView tvTitle;

  private PopupImportMemberBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CircularProgressButton btnImport, @NonNull ImageButton ibClose,
      @NonNull RelativeLayout rlImport, @NonNull TextInputLayout tilLink,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.ibClose = ibClose;
    this.rlImport = rlImport;
    this.tilLink = tilLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root equal to
    // the inflated view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_import_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImportMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btn_import, ib_close, rl_import, til_link, tv_title; if ib_close is present
    // but rl_import is not, the break leaves id equal to R.id.rl_import, and til_link and tv_title
    // are never searched.
    missingId: {
      id = R.id.btn_import;
      CircularProgressButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rl_import;
      RelativeLayout rlImport = ViewBindings.findChildViewById(rootView, id);
      if (rlImport == null) {
        break missingId;
      }

      id = R.id.til_link;
      TextInputLayout tilLink = ViewBindings.findChildViewById(rootView, id);
      if (tilLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a QMUIConstraintLayout and throws ClassCastException
      // otherwise.
      return new PopupImportMemberBinding((QMUIConstraintLayout) rootView, btnImport, ibClose,
          rlImport, tilLink, tvTitle);
    }
    // Turns the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
