/*
 * Binds the recycle_item_request layout, whose two text views show a request option and its price.
 * The inflate overloads create the view and defer to bind, which verifies both ids and builds the
 * object, so both fields are non-null whenever a binding exists.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRequestOption;

  @NonNull
  public final TextView tvRequestPrice;

  /**
   * Private, so callers obtain instances from bind or inflate and never pass views in themselves.
   */
  private RecycleItemRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRequestOption, @NonNull TextView tvRequestPrice) {
    this.rootView = rootView;
    this.tvRequestOption = tvRequestOption;
    this.tvRequestPrice = tvRequestPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the view just as attach true would.
    // The difference is that the returned view stays the item root that bind needs.
    View root = inflater.inflate(R.layout.recycle_item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_request_option is checked before tv_request_price, so when both are missing the option id
    // is the one reported.
    missingId: {
      id = R.id.tv_request_option;
      TextView tvRequestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOption == null) {
        break missingId;
      }

      id = R.id.tv_request_price;
      TextView tvRequestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPrice == null) {
        break missingId;
      }

      return new RecycleItemRequestBinding((ConstraintLayout) rootView, tvRequestOption, tvRequestPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
