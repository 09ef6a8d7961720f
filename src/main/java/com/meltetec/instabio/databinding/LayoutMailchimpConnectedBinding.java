/*
 * Binds the LinearLayout root and five children of this layout: two buttons, a CircleImageView, a
 * RecyclerView and a name text. Callers reach it through inflate, which inflates the layout and
 * delegates, or through bind on an existing root. bind resolves the children in declaration order
 * and returns a binding only when all five exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMailchimpConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDisconnect;

  @NonNull
  public final MaterialButton btnEditList;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final TextView tvName;

  private LayoutMailchimpConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDisconnect, @NonNull MaterialButton btnEditList,
      @NonNull CircleImageView civAvatar, @NonNull RecyclerView rvLists, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnEditList = btnEditList;
    this.civAvatar = civAvatar;
    this.rvLists = rvLists;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailchimpConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailchimpConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root for bind, while parent, if any,
    // still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_mailchimp_connected, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailchimpConnectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Breaking out with id unchanged lets the code after the block name the view that was missing.
    missingId: {
      id = R.id.btn_disconnect;
      MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_edit_list;
      MaterialButton btnEditList = ViewBindings.findChildViewById(rootView, id);
      if (btnEditList == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast.
      return new LayoutMailchimpConnectedBinding((LinearLayout) rootView, btnDisconnect,
          btnEditList, civAvatar, rvLists, tvName);
    }
    // getResourceName gives the package:type/entry form, so the message ends in "id/rv_lists" when
    // the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
