/*
 * Binds the eight children of the popup_add_edit_location layout to typed fields: an address
 * EditText, description and title ClearEditText fields, a save image and four labels, one of them
 * an AsteriskTextView. Either inflate method inflates that layout and hands the view to bind,
 * which can also wrap a view inflated elsewhere. bind resolves the IDs in a fixed order and builds
 * the object only when every one is found, so all fields are non-null. The root must be a
 * QMUIConstraintLayout.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class PopupAddEditLocationBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A plain EditText, while the description and title fields below use the app's ClearEditText
   * class; bind casts each lookup to these declared types.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ClearEditText etDesc;

  @NonNull
  public final ClearEditText etTitle;

  @NonNull
  public final ImageView ivSave;

  /**
   * Declared as AsteriskTextView, so the view under tv_address_label must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AsteriskTextView tvAddressLabel;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private; reached only from bind once all eight views are found.
   */
  private PopupAddEditLocationBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull ClearEditText etDesc, @NonNull ClearEditText etTitle,
      @NonNull ImageView ivSave, @NonNull AsteriskTextView tvAddressLabel,
      @NonNull TextView tvDescLabel, @NonNull TextView tvLabel, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivSave = ivSave;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDescLabel = tvDescLabel;
    this.tvLabel = tvLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static PopupAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root that bind
    // requires, rather than parent.
    View root = inflater.inflate(R.layout.popup_add_edit_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddEditLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_desc;
      ClearEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      AsteriskTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast fails with ClassCastException for
      // a root of another class.
      return new PopupAddEditLocationBinding((QMUIConstraintLayout) rootView, etAddress, etDesc,
          etTitle, ivSave, tvAddressLabel, tvDescLabel, tvLabel, tvTitleLabel);
    }
    // id holds the last ID tried, which is the missing one, since each step sets id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
