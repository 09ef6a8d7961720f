/*
 * Binds the recycle_item_hot_tag layout, whose root is a QMUIConstraintLayout holding a single
 * TextView for the tag name. The layout is inflated here or passed in directly, and in both cases
 * bind resolves the one child by id. If the child is absent, bind throws a NullPointerException
 * naming it, so a binding always has its text view set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemHotTagBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvTagName;

  private RecycleItemHotTagBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHotTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path can only ever name tv_tag_name.
      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout; any other type fails this cast.
      return new RecycleItemHotTagBinding((QMUIConstraintLayout) rootView, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
