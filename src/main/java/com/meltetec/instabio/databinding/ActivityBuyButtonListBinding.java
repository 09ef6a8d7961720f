/*
 * Binds the activity_buy_button_list layout: an add button, a RecyclerView, a toolbar and an
 * upgrade TextView under a CoordinatorLayout root. inflate produces the view tree and hands its
 * root to bind. bind resolves the four IDs one after another and constructs the binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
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

public final class ActivityBuyButtonListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvUpgrade;

  private ActivityBuyButtonListBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvButtons, @NonNull MaterialToolbar toolbar, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvButtons = rvButtons;
    this.toolbar = toolbar;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the root are not applied and the caller
    // must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_buy_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyButtonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn_add, rv_buttons, toolbar, tv_upgrade; e.g. with both toolbar
    // and tv_upgrade missing, the message names toolbar.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the cast needs a CoordinatorLayout root.
      return new ActivityBuyButtonListBinding((CoordinatorLayout) rootView, btnAdd, rvButtons, toolbar, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
