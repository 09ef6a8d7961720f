/*
 * Holds the views of one recycle_item_request_list row: a more button, a check image, a title text
 * and a nested RecyclerView. bind resolves those four by id and throws on the first absent one.
 * itemView needs no lookup because it is the root itself. Both inflate overloads end in bind,
 * which alone calls the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemRequestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  /**
   * Refers to the same object as rootView, so code can reach the root under this name as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RecyclerView rvRequestOptions;

  @NonNull
  public final TextView tvRequestTitle;

  private RecycleItemRequestListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibMore, @NonNull ConstraintLayout itemView, @NonNull ImageView ivChecked, @NonNull RecyclerView rvRequestOptions, @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.itemView = itemView;
    this.ivChecked = ivChecked;
    this.rvRequestOptions = rvRequestOptions;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the row root is returned. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recycle_item_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRequestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, so it can never be the missing view and
      // leaves id unchanged. It is assigned between the ib_more and iv_checked checks.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.rv_request_options;
      // If ib_more and iv_checked resolve but this list does not, id is R.id.rv_request_options
      // when the block exits.
      RecyclerView rvRequestOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestOptions == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      return new RecycleItemRequestListBinding((ConstraintLayout) rootView, ibMore, itemView, ivChecked, rvRequestOptions, tvRequestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
