/*
 * Gives typed access to the RecyclerView, toolbar and count TextView of the activity_tag_list
 * layout. The inflate overloads build the tree and delegate to bind, which resolves the three
 * children by ID in the order rv_tags, toolbar, tv_tag_count. It builds the binding only when
 * every one is found, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityTagListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTagCount;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityTagListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvTags, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTagCount) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvTagCount = tvTagCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view explicitly keeps the path into bind
    // identical whether or not the root gets attached.
    View root = inflater.inflate(R.layout.activity_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tag_count;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-ID error.
      return new ActivityTagListBinding((CoordinatorLayout) rootView, rvTags, toolbar, tvTagCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
