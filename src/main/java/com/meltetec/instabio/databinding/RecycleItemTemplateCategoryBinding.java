/*
 * Binds the recycle_item_template_category layout: its root QMUIFrameLayout, also exposed as
 * flChipBackground, plus a single text child. The inflate overloads pass the root to bind. With
 * only one child to find, bind needs no labeled block and throws at once if tv_chip_text is
 * missing.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public final class RecycleItemTemplateCategoryBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final QMUIFrameLayout flChipBackground;

  @NonNull
  public final TextView tvChipText;

  private RecycleItemTemplateCategoryBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIFrameLayout flChipBackground, @NonNull TextView tvChipText) {
    this.rootView = rootView;
    this.flChipBackground = flChipBackground;
    this.tvChipText = tvChipText;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so layout params come from the parent. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recycle_item_template_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplateCategoryBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a QMUIFrameLayout throws ClassCastException before
    // the child lookup.
    QMUIFrameLayout flChipBackground = (QMUIFrameLayout) rootView;

    int id = R.id.tv_chip_text;
    TextView tvChipText = ViewBindings.findChildViewById(rootView, id);
    if (tvChipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecycleItemTemplateCategoryBinding((QMUIFrameLayout) rootView, flChipBackground,
        tvChipText);
  }
}
