/*
 * Binds the layout_connect_tiktok_shopee resource with the same six child ids and field types as
 * the plain TikTok binding, so code that uses one binding's fields also fits the other. inflate
 * creates the tree from this layout's own resource and passes the root to bind. bind resolves the
 * children in order and throws at the first one missing.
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

public final class LayoutConnectTiktokShopeeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view the child lookups in bind searched.
   */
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

  private LayoutConnectTiktokShopeeBinding(@NonNull QMUIConstraintLayout rootView,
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
  public static LayoutConnectTiktokShopeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectTiktokShopeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_connect_tiktok_shopee, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectTiktokShopeeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups start with the button, so it is the id reported when the whole layout lacks these
      // children.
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

      // tv_title is checked last, so it is named only when every earlier child was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Builds the binding only after all six lookups succeed; the cast fails if the root is not a
      // QMUIConstraintLayout.
      return new LayoutConnectTiktokShopeeBinding((QMUIConstraintLayout) rootView, btnConnectTiktok,
          ivClose, tvDesc, tvScope1, tvScope2, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
