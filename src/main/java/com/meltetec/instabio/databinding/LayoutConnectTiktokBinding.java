/*
 * Binds the TikTok connection layout, whose QMUIConstraintLayout root holds a connect button, a
 * close icon and four text views. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order, then either returns a binding holding all six or throws,
 * naming the first child that is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutConnectTiktokBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConnectTiktok;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScope1;

  @NonNull
  public final TextView tvScope2;

  @NonNull
  public final TextView tvTitle;

  private LayoutConnectTiktokBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnConnectTiktok, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvScope1, @NonNull TextView tvScope2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnectTiktok = btnConnectTiktok;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvScope1 = tvScope1;
    this.tvScope2 = tvScope2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the inflated root itself. Attaching happens
    // separately below, only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_connect_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectTiktokBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The button is checked first, so it is the one named if every child is missing.
      id = R.id.btn_connect_tiktok;
      MaterialButton btnConnectTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectTiktok == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_scope1 and tv_scope2 are separate ids, and each needs its own match; having one does
      // not cover the other.
      id = R.id.tv_scope1;
      TextView tvScope1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScope1 == null) {
        break missingId;
      }

      id = R.id.tv_scope2;
      TextView tvScope2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScope2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // QMUIConstraintLayout.
      return new LayoutConnectTiktokBinding((QMUIConstraintLayout) rootView, btnConnectTiktok,
          ivClose, tvDesc, tvScope1, tvScope2, tvTitle);
    }
    // Turns the integer id left by the failed step into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
