/*
 * Wraps the inflated social list layout, whose outer view is a RelativeLayout, and gives callers
 * typed access to the add button, the socials RecyclerView and the toolbar. Each inflate path ends
 * in bind, which finds the three children in a fixed order and throws on the first id it cannot
 * find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivitySocialListBinding implements ViewBinding {
  /**
   * The outer view, typed as RelativeLayout so that getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddSocial;

  @NonNull
  public final RecyclerView rvSocials;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySocialListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddSocial, @NonNull RecyclerView rvSocials,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddSocial = btnAddSocial;
    this.rvSocials = rvSocials;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the new view itself; the view is added to
    // parent only when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_social_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With btn_add_social present but rv_socials and toolbar both missing, the break happens at
      // rv_socials, and toolbar is never looked up.
      id = R.id.btn_add_social;
      MaterialButton btnAddSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSocial == null) {
        break missingId;
      }

      id = R.id.rv_socials;
      RecyclerView rvSocials = ViewBindings.findChildViewById(rootView, id);
      if (rvSocials == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The outer view of the layout must be a RelativeLayout; a different type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySocialListBinding((RelativeLayout) rootView, btnAddSocial, rvSocials,
          toolbar);
    }
    // The message uses the resource name rather than the raw int, so it is readable in a crash
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
