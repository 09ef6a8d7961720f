/*
 * Holds typed references to the chat-button list screen's views: a PageRefreshLayout, a
 * RecyclerView and a toolbar under a CoordinatorLayout root. inflate produces the root and passes
 * it to bind, and bind can also take a root inflated elsewhere. bind searches for the three
 * children in declaration order and stops at the first one that is missing, reporting its resource
 * name in a NullPointerException rather than returning a partly filled holder.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityChatButtonListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChatButtonList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, so all three child fields are non-null once an instance exists.
   */
  private ActivityChatButtonListBinding(@NonNull CoordinatorLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvChatButtonList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvChatButtonList = rvChatButtonList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to the parent by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_chat_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatButtonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both refresh_layout and toolbar are absent,
      // only refresh_layout is named.
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat_button_list;
      RecyclerView rvChatButtonList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatButtonList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws if the root is another type of
      // view.
      return new ActivityChatButtonListBinding((CoordinatorLayout) rootView, refreshLayout, rvChatButtonList, toolbar);
    }
    // id still holds the value that failed, because it was assigned just before that failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
