/*
 * Wraps one recycle_item_select_theme row whose root is a QMUIConstraintLayout from the QMUI
 * library, holding a single theme snapshot image. bind takes itemView straight from the root and
 * looks up only iv_theme_snapshot, throwing if it is absent. Both inflate overloads finish through
 * bind.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class RecycleItemSelectThemeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ImageView ivThemeSnapshot;

  private RecycleItemSelectThemeBinding(@NonNull QMUIConstraintLayout rootView, @NonNull QMUIConstraintLayout itemView, @NonNull ImageView ivThemeSnapshot) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivThemeSnapshot = ivThemeSnapshot;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root itself. Attaching later with addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycle_item_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSelectThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a QMUIConstraintLayout throws
      // ClassCastException even when the snapshot image exists.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.iv_theme_snapshot;
      ImageView ivThemeSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSnapshot == null) {
        break missingId;
      }

      return new RecycleItemSelectThemeBinding((QMUIConstraintLayout) rootView, itemView, ivThemeSnapshot);
    }
    // Reachable only when iv_theme_snapshot is missing, so here id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
