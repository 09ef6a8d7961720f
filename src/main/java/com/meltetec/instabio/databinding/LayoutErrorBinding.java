/*
 * Wraps the layout_error tree: a retry button and two text lines under a RelativeLayout root.
 * inflate builds the tree and calls bind. bind collects three children by id and throws with the
 * first missing id's name. errorView is not a separate child but the root again, so rootView and
 * errorView always refer to the same object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton errorRetryView;

  /**
   * Holds the same object as the root, so changing its visibility or layout changes the whole
   * error layout.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView tvCheckNetwork;

  @NonNull
  public final TextView tvLoadFailed;

  private LayoutErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton errorRetryView, @NonNull RelativeLayout errorView,
      @NonNull TextView tvCheckNetwork, @NonNull TextView tvLoadFailed) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.tvCheckNetwork = tvCheckNetwork;
    this.tvLoadFailed = tvLoadFailed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.error_retry_view;
      MaterialButton errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // Taken straight from the root instead of being looked up. It can never be missing, and id
      // keeps the error_retry_view value while this runs.
      RelativeLayout errorView = (RelativeLayout) rootView;

      id = R.id.tv_check_network;
      TextView tvCheckNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetwork == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      TextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as errorView.
      return new LayoutErrorBinding((RelativeLayout) rootView, errorRetryView, errorView,
          tvCheckNetwork, tvLoadFailed);
    }
    // Only a break reaches here. id then holds whichever of error_retry_view, tv_check_network or
    // tv_load_failed was checked last and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
