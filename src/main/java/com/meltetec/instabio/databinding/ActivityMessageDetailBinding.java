/*
 * Holds typed references to the message detail layout under a CoordinatorLayout root: delete and
 * send-email buttons, a CharAvatarView, a RecyclerView of form message fields, a toolbar and five
 * TextViews. inflate builds the tree and passes its root to bind, which checks all ten children by
 * id in a fixed order. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id. The fields are final, so after construction the
 * binding always points at the same views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CharAvatarView;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSendEmail;

  @NonNull
  public final CharAvatarView cavAvatar;

  @NonNull
  public final RecyclerView rvFormMsgFields;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFromLink;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSender;

  /**
   * Private; the ten view arguments come from bind, which has already rejected any null.
   */
  private ActivityMessageDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnSendEmail, @NonNull CharAvatarView cavAvatar, @NonNull RecyclerView rvFormMsgFields, @NonNull MaterialToolbar toolbar, @NonNull TextView tvCreatedTime, @NonNull TextView tvEmail, @NonNull TextView tvFromLink, @NonNull TextView tvPhone, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSendEmail = btnSendEmail;
    this.cavAvatar = cavAvatar;
    this.rvFormMsgFields = rvFormMsgFields;
    this.toolbar = toolbar;
    this.tvCreatedTime = tvCreatedTime;
    this.tvEmail = tvEmail;
    this.tvFromLink = tvFromLink;
    this.tvPhone = tvPhone;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in field order, from btn_delete to tv_sender, and the block is left at
    // the first null. For example, if btn_send_email and tv_phone were both missing, id would be
    // btn_send_email after the second check and tv_phone would never be searched.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      MaterialButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.cav_avatar;
      // The view under cav_avatar must be a CharAvatarView, or the assignment throws a
      // ClassCastException.
      CharAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.rv_form_msg_fields;
      RecyclerView rvFormMsgFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFormMsgFields == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_from_link;
      TextView tvFromLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLink == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityMessageDetailBinding((CoordinatorLayout) rootView, btnDelete, btnSendEmail, cavAvatar, rvFormMsgFields, toolbar, tvCreatedTime, tvEmail, tvFromLink, tvPhone, tvSender);
    }
    // getResourceName turns id, still set to the failed lookup, into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
