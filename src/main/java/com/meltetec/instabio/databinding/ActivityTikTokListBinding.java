/*
 * Gives typed access to the LinearLayout content container, the RecyclerView list and the toolbar
 * of the activity_tik_tok_list layout. inflate creates the tree and passes its root to bind, which
 * finds content_view, rv_tiktok_list and toolbar by ID. bind returns a binding holding all three
 * plus the CoordinatorLayout root, and throws for the first ID it cannot find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityTikTokListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as LinearLayout, so the view with ID content_view must be one; bind's lookup assigns it
   * directly to this type.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView rvTiktokList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTikTokListBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout contentView, @NonNull RecyclerView rvTiktokList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvTiktokList = rvTiktokList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the single-argument form when parent is null and attachToParent is false; a
   * non-null parent with false only supplies layout params.
   */
  @NonNull
  public static ActivityTikTokListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tik_tok_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // One exit for all lookups: the break skips the constructor, and id still holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rv_tiktok_list;
      RecyclerView rvTiktokList = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktokList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three references are non-null here, matching the @NonNull fields the constructor
      // fills.
      return new ActivityTikTokListBinding((CoordinatorLayout) rootView, contentView, rvTiktokList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
