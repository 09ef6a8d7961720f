/*
 * Binds the six required children of the layout_links_empty layout, plus its LinearLayout root, to
 * final fields. Both inflate overloads inflate the layout and delegate to bind. bind looks each
 * child up in order and throws, naming the first missing one, instead of returning a partly filled
 * binding. clAddContainer is held as a QMUIConstraintLayout, while viewDivider is kept only as a
 * plain View.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutLinksEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final QMUIConstraintLayout clAddContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id and imposes no subclass.
   */
  @NonNull
  public final View viewDivider;

  private LayoutLinksEmptyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull QMUIConstraintLayout clAddContainer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPicture, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clAddContainer = clAddContainer;
    this.ivArrow = ivArrow;
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams; attaching happens below, so the value
    // passed to bind is the layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_links_empty, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinksEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // On any null lookup, control leaves this block with id still holding that view's identifier,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_add_container;
      QMUIConstraintLayout clAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, else the cast throws ClassCastException.
      return new LayoutLinksEmptyBinding((LinearLayout) rootView, btnAdd, clAddContainer, ivArrow,
          ivPicture, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
