/*
 * Binds the recycle_item_zapier_list layout's views to typed fields. Inflate produces the view
 * tree, and bind checks four required children by id, in order. Bind then stores them with the
 * ConstraintLayout root in an immutable holder. If any child is absent, bind throws an exception
 * naming the first one not found, and no binding is returned.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemZapierListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * A nested RecyclerView inside this item. The binding only holds the reference, so its adapter
   * and layout manager must be set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvWebhookUrl;

  private RecycleItemZapierListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView rvLinks, @NonNull TextView tvNo,
      @NonNull TextView tvWebhookUrl) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvLinks = rvLinks;
    this.tvNo = tvNo;
    this.tvWebhookUrl = tvWebhookUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemZapierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemZapierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says. Attaching is done
    // separately below so that bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.recycle_item_zapier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemZapierListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Order of checks is iv_more, rv_links, tv_no, then tv_webhook_url. If both rv_links and tv_no
    // are missing, the error reports rv_links, because it is checked first.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_webhook_url;
      TextView tvWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebhookUrl == null) {
        break missingId;
      }

      // Built only when all four lookups have succeeded, so every public field of the returned
      // object is non-null.
      return new RecycleItemZapierListBinding((ConstraintLayout) rootView, ivMore, rvLinks, tvNo,
          tvWebhookUrl);
    }
    // A NullPointerException is thrown rather than a checked exception, so callers need no try
    // block, but a layout that does not match fails at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
