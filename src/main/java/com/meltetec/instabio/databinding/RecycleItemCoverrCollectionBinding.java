/*
 * Binds a collection row showing an icon, a search image and a category name under a constraint
 * layout root. inflate turns the layout resource into a view, attaches it to a parent if asked,
 * and passes it to bind. bind resolves the three ids in order and builds the holder only when each
 * is found. On the first miss it throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemCoverrCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectionIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvCategoryName;

  private RecycleItemCoverrCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectionIcon, @NonNull ImageView ivSearch,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCollectionIcon = ivCollectionIcon;
    this.ivSearch = ivSearch;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCoverrCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCoverrCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_coverr_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCoverrCollectionBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // A break out of this block skips the return and lands on the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.iv_collection_icon;
      ImageView ivCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The text view is checked last. If iv_search is also absent, the error names iv_search
      // instead.
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new RecycleItemCoverrCollectionBinding((ConstraintLayout) rootView, ivCollectionIcon,
          ivSearch, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
