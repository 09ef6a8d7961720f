/*
 * Binds the recycle_item_youtube_channel layout's views to typed fields. Inflate builds the view
 * tree and then calls bind. Bind looks up each required child by id and wraps the results in an
 * immutable holder. The root must be a ConstraintLayout, and getRoot and youtubeChannelItem return
 * that same view. Because lookups happen only once, a caller such as a list adapter can keep the
 * binding and read its fields with no further searches.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemYoutubeChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Holds the same ConstraintLayout as rootView, because bind sets it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout youtubeChannelItem;

  private RecycleItemYoutubeChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvChannelName, @NonNull ConstraintLayout youtubeChannelItem) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelLabel = tvChannelLabel;
    this.tvChannelName = tvChannelName;
    this.youtubeChannelItem = youtubeChannelItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout params are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recycle_item_youtube_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemYoutubeChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in order, and the first miss stops the rest. For example, if tv_channel_label is
    // absent, id still holds R.id.tv_channel_label and tv_channel_name is never searched.
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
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

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view error.
      ConstraintLayout youtubeChannelItem = (ConstraintLayout) rootView;

      return new RecycleItemYoutubeChannelBinding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelLabel, tvChannelName, youtubeChannelItem);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
