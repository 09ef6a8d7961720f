/*
 * Binds the activity_order_channel layout, exposing its two buttons, its RecyclerView and its
 * toolbar as fields. Both inflate overloads feed the new tree to bind. Bind checks the four
 * children in order and either returns a complete binding or throws an exception naming the first
 * missing one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityOrderChannelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddChannel;

  @NonNull
  public final MaterialButton btnToggleSort;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, so the fields are set only from successful lookups.
   */
  private ActivityOrderChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddChannel, @NonNull MaterialButton btnToggleSort,
      @NonNull RecyclerView rvChannels, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddChannel = btnAddChannel;
    this.btnToggleSort = btnToggleSort;
    this.rvChannels = rvChannels;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent can supply layout parameters; a true attachToParent
    // then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_order_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderChannelBinding bind(@NonNull View rootView) {
    int id;
    // If rv_channels were absent, both button lookups would succeed and id would become
    // R.id.rv_channels. The break would then skip the toolbar lookup and construction, and the
    // exception would name rv_channels.
    missingId: {
      id = R.id.btn_add_channel;
      MaterialButton btnAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
        break missingId;
      }

      id = R.id.btn_toggle_sort;
      MaterialButton btnToggleSort = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleSort == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
      return new ActivityOrderChannelBinding((CoordinatorLayout) rootView, btnAddChannel,
          btnToggleSort, rvChannels, toolbar);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
