/*
 * Wraps the bottom_sheet_youtube_channel layout, whose root is a QMUILinearLayout, and exposes its
 * single RecyclerView; bind throws a NullPointerException naming rv_channels if that view is not
 * found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class BottomSheetYoutubeChannelBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView rvChannels;

  private BottomSheetYoutubeChannelBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView rvChannels) {
    this.rootView = rootView;
    this.rvChannels = rvChannels;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not the parent, reaches bind; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.bottom_sheet_youtube_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYoutubeChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break always leaves id set to rv_channels.
    missingId: {
      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUILinearLayout.
      return new BottomSheetYoutubeChannelBinding((QMUILinearLayout) rootView, rvChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
