/*
 * Binds the recycle_item_zapier_connected_link layout's views to typed fields. Inflate creates the
 * view tree and hands it to bind. Bind resolves the three required children by id, in order, and
 * stores them with the ConstraintLayout root in an immutable holder. A missing child stops the
 * lookups and raises an exception naming that child's id.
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

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class RecycleItemZapierConnectedLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the button API is available here. The view found under this id
   * must really be a MaterialButton, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialButton tvDisconnect;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvLinkUrl;

  private RecycleItemZapierConnectedLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tvDisconnect, @NonNull TextView tvLinkTitle,
      @NonNull TextView tvLinkUrl) {
    this.rootView = rootView;
    this.tvDisconnect = tvDisconnect;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLinkUrl = tvLinkUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemZapierConnectedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemZapierConnectedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout params, and the caller
    // adds the view later. A RecyclerView adapter relies on this, because the RecyclerView
    // attaches item views itself.
    View root = inflater.inflate(R.layout.recycle_item_zapier_connected_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemZapierConnectedLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the id currently being searched, so after a break it names exactly the child
    // that was not found.
    missingId: {
      id = R.id.tv_disconnect;
      MaterialButton tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this layout's outermost element must be a
      // ConstraintLayout.
      return new RecycleItemZapierConnectedLinkBinding((ConstraintLayout) rootView, tvDisconnect,
          tvLinkTitle, tvLinkUrl);
    }
    // Resolving the name needs the root's Resources. The id came from the same R class, so it
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
