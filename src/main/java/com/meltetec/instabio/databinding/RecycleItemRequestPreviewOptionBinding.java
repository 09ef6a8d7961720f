/*
 * Gives typed access to a radio button and the option title and price texts in one
 * recycle_item_request_preview_option row. The inflate overloads create the row and pass it to
 * bind. bind finds the three ids under the root, throws on the first absent one, and only then
 * calls the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemRequestPreviewOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; the checked state lives in the RadioButton itself and this class
   * does not track it.
   */
  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionTitle;

  private RecycleItemRequestPreviewOptionBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbSelected, @NonNull TextView tvOptionPrice, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRequestPreviewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRequestPreviewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands back the row root for bind. Attaching happens afterwards with
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_request_preview_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRequestPreviewOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For a row with rb_selected present but tv_option_price absent, the block exits with id equal
    // to R.id.tv_option_price, even if tv_option_title is also missing.
    missingId: {
      id = R.id.rb_selected;
      RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tv_option_price;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new RecycleItemRequestPreviewOptionBinding((ConstraintLayout) rootView, rbSelected, tvOptionPrice, tvOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
