/*
 * Gives typed, non-null references to the four child views of the recycle_item_my_form layout,
 * including a RadioButton, and to its root QMUIConstraintLayout. Inflation always ends in bind,
 * which checks each id in order. bind returns an instance only if all four views exist; otherwise
 * it throws with the name of the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemMyFormBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivFormIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RadioButton rbSingleChoice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, so no argument reaching it is null.
   */
  private RecycleItemMyFormBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivFormIcon, @NonNull ImageView ivMore,
      @NonNull RadioButton rbSingleChoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFormIcon = ivFormIcon;
    this.ivMore = ivMore;
    this.rbSingleChoice = rbSingleChoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from it. The
    // explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.recycle_item_my_form, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMyFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so the value left after a break names the view that was
      // not found.
      id = R.id.iv_form_icon;
      ImageView ivFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rb_single_choice;
      RadioButton rbSingleChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleChoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemMyFormBinding((QMUIConstraintLayout) rootView, ivFormIcon, ivMore,
          rbSingleChoice, tvTitle);
    }
    // Example: with no rb_single_choice view, the third lookup breaks with that id, and the
    // message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
