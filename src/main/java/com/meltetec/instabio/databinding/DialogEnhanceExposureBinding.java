/*
 * Holds typed references to the root and five child views of the dialog_enhance_exposure layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind resolves each child
 * id in field order and constructs the binding only when all five exist. Otherwise bind throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * The constructor is private, so every instance comes from bind, and each public field is non-null
 * once one is returned.
 */
public final class DialogEnhanceExposureBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryNow;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivSketch;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvSubtitle and tvTitle are both TextViews and are passed by position, so swapping them in the
   * call would compile but would bind each text to the other's field.
   */
  private DialogEnhanceExposureBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnTryNow, @NonNull ImageButton ibClose, @NonNull ImageView ivSketch,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTryNow = btnTryNow;
    this.ibClose = ibClose;
    this.ivSketch = ivSketch;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnhanceExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnhanceExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind receives the layout root, not the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_enhance_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnhanceExposureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_try_now;
      MaterialButton btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_sketch;
      ImageView ivSketch = ViewBindings.findChildViewById(rootView, id);
      if (ivSketch == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a QMUIConstraintLayout, even
      // after all five children resolved.
      return new DialogEnhanceExposureBinding((QMUIConstraintLayout) rootView, btnTryNow, ibClose,
          ivSketch, tvSubtitle, tvTitle);
    }
    // id names the lookup that broke out; for example, if iv_sketch is absent but btn_try_now and
    // ib_close exist, the message ends with id/iv_sketch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
