/*
 * Binds the recycle_item_template_font layout, whose root QMUIFrameLayout is also exposed as
 * itemView, with one image child. The inflate overloads pass the root to bind, which casts it,
 * looks up iv_icon, and throws if that id is not found.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public final class RecycleItemTemplateFontBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  /**
   * The same object as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final QMUIFrameLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  private RecycleItemTemplateFontBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIFrameLayout itemView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTemplateFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplateFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so layout params come from the parent. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recycle_item_template_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplateFontBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException rather
    // than a missing-id error.
    QMUIFrameLayout itemView = (QMUIFrameLayout) rootView;

    int id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      // The message names the missing id, for example "com.meltetec.instabio:id/iv_icon".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecycleItemTemplateFontBinding((QMUIFrameLayout) rootView, itemView, ivIcon);
  }
}
