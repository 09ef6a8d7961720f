/*
 * Binds the views of the popup_add_edit_custom_product_choice layout to final fields: a done
 * button, a close button, name and price input layouts and a title. Callers get an instance by
 * inflating through either inflate method or by passing an already inflated view to bind. bind
 * looks up btn_done, ib_close, til_choice_name, til_choice_price and tv_title in that order, and
 * only when all five exist does it wrap them together with the QMUIConstraintLayout root.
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

public final class PopupAddEditCustomProductChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextInputLayout tilChoiceName;

  @NonNull
  public final TextInputLayout tilChoicePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only way in, so no field can be null.
   */
  private PopupAddEditCustomProductChoiceBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ImageButton ibClose,
      @NonNull TextInputLayout tilChoiceName, @NonNull TextInputLayout tilChoicePrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ibClose = ibClose;
    this.tilChoiceName = tilChoiceName;
    this.tilChoicePrice = tilChoicePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddEditCustomProductChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must not be
   * null then.
   */
  @NonNull
  public static PopupAddEditCustomProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_edit_custom_product_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddEditCustomProductChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.btn_done;
      // Each lookup is followed by a null check; the first failure jumps past the constructor to
      // the throw below.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.til_choice_name;
      TextInputLayout tilChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tilChoiceName == null) {
        break missingId;
      }

      id = R.id.til_choice_price;
      TextInputLayout tilChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilChoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAddEditCustomProductChoiceBinding((QMUIConstraintLayout) rootView, btnDone,
          ibClose, tilChoiceName, tilChoicePrice, tvTitle);
    }
    // Example: if til_choice_price is absent, the first three lookups pass, id is left at
    // R.id.til_choice_price, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
