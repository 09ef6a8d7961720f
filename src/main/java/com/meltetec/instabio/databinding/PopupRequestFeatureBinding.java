/*
 * Binds the views of the popup_request_feature layout to typed fields: two TextInputLayout inputs,
 * a submit MaterialButton, a close ImageButton and two TextView labels within a
 * QMUIConstraintLayout root. inflate creates the view tree and hands it to bind, which looks up
 * the six children in sequence and constructs the binding only if none is missing. The instance
 * holds the views and sets no listeners, text or visibility on them.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupRequestFeatureBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final ImageButton ibClose;

  /**
   * tilFeatureDesc and tilFeatureName come from distinct ids; any inner edit field of either is
   * reached through getEditText, as no field here holds it.
   */
  @NonNull
  public final TextInputLayout tilFeatureDesc;

  @NonNull
  public final TextInputLayout tilFeatureName;

  @NonNull
  public final TextView tvThanksMessage;

  @NonNull
  public final TextView tvTitle;

  private PopupRequestFeatureBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitRequest, @NonNull ImageButton ibClose,
      @NonNull TextInputLayout tilFeatureDesc, @NonNull TextInputLayout tilFeatureName,
      @NonNull TextView tvThanksMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.ibClose = ibClose;
    this.tilFeatureDesc = tilFeatureDesc;
    this.tilFeatureName = tilFeatureName;
    this.tvThanksMessage = tvThanksMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRequestFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-specific layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRequestFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and later cast in bind;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_request_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRequestFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, so the first absent id in that order is
      // the one reported.
      id = R.id.btn_submit_request;
      MaterialButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.til_feature_desc;
      TextInputLayout tilFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilFeatureDesc == null) {
        break missingId;
      }

      id = R.id.til_feature_name;
      TextInputLayout tilFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tilFeatureName == null) {
        break missingId;
      }

      id = R.id.tv_thanks_message;
      TextView tvThanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupRequestFeatureBinding((QMUIConstraintLayout) rootView, btnSubmitRequest,
          ibClose, tilFeatureDesc, tilFeatureName, tvThanksMessage, tvTitle);
    }
    // getResourceName gives a readable package:type/entry name for the failed id, and the
    // NullPointerException stops creation before any field could be left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
