/*
 * Binds the activity_buy_button_history layout, whose root is a LinearLayout rather than a
 * CoordinatorLayout, to a RecyclerView field and a toolbar field. inflate builds the tree and
 * passes its root to bind, which finds both views by ID before calling the private constructor. A
 * missing view raises a NullPointerException naming its ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityBuyButtonHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBuyButtonHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChannels, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvChannels = rvChannels;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyButtonHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyButtonHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; addView then attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_button_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyButtonHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // The return type of getRoot and this cast both depend on the layout's root being a
      // LinearLayout; another root type throws ClassCastException.
      return new ActivityBuyButtonHistoryBinding((LinearLayout) rootView, rvChannels, toolbar);
    }
    // With rv_channels missing, id is still R.id.rv_channels, the toolbar lookup never runs, and
    // the message names package:id/rv_channels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
