/*
 * Binds the popup_youtube_subscribe layout. It has an input for a channel URL, a block showing a
 * channel's logo and name with a button to change it, labels, a content container and a view stub.
 * The inflate overloads produce the root and pass it to bind. bind looks up nine children by id,
 * throws at the first missing one, and needs a QMUIConstraintLayout root. Callers then read or
 * change these views through the public fields without further lookups.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupYoutubeSubscribeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeChannel;

  @NonNull
  public final ConstraintLayout clChannelInfo;

  @NonNull
  public final ConstraintLayout clContentView;

  /**
   * CircleImageView, from the de.hdodenhof library, is an ImageView subclass that draws its image
   * cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivChannelLogo;

  @NonNull
  public final TextInputLayout tilChannelUrl;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvLabel;

  /**
   * A ViewStub is replaced in its parent when inflated. After that, this field still refers to the
   * removed stub rather than to the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private. Instances only come out of bind, where every argument was checked for null first.
   */
  private PopupYoutubeSubscribeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnChangeChannel, @NonNull ConstraintLayout clChannelInfo,
      @NonNull ConstraintLayout clContentView, @NonNull CircleImageView ivChannelLogo,
      @NonNull TextInputLayout tilChannelUrl, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvChannelName, @NonNull TextView tvLabel, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnChangeChannel = btnChangeChannel;
    this.clChannelInfo = clChannelInfo;
    this.clContentView = clContentView;
    this.ivChannelLogo = ivChannelLogo;
    this.tilChannelUrl = tilChannelUrl;
    this.tvChannelLabel = tvChannelLabel;
    this.tvChannelName = tvChannelName;
    this.tvLabel = tvLabel;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYoutubeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. The root is added to parent by hand
   * afterwards, which needs a non-null parent whenever the flag is true.
   */
  @NonNull
  public static PopupYoutubeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_youtube_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order. Example: a layout lacking iv_channel_logo and tv_label fails on
   * iv_channel_logo, the fourth check, and the later ids are not looked up.
   */
  @NonNull
  public static PopupYoutubeSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_change_channel;
      MaterialButton btnChangeChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeChannel == null) {
        break missingId;
      }

      id = R.id.cl_channel_info;
      ConstraintLayout clChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChannelInfo == null) {
        break missingId;
      }

      id = R.id.cl_content_view;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      CircleImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.til_channel_url;
      TextInputLayout tilChannelUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilChannelUrl == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A wrong root type therefore
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new PopupYoutubeSubscribeBinding((QMUIConstraintLayout) rootView, btnChangeChannel,
          clChannelInfo, clContentView, ivChannelLogo, tilChannelUrl, tvChannelLabel, tvChannelName,
          tvLabel, viewStub);
    }
    // The message holds the full resource name, e.g. "com.meltetec.instabio:id/tv_channel_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
