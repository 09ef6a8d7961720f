/*
 * Holds typed references to the views of the activity_social_edit layout: an add button, a
 * RecyclerView and a MaterialToolbar, under a RelativeLayout root. The two inflate methods build
 * the layout without attaching it, optionally add it to a parent, then call bind. bind checks all
 * three children by ID in turn and returns a binding only if none is null; otherwise it throws a
 * NullPointerException that names the missing ID. getRoot gives back the RelativeLayout that bind
 * was given.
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

public final class ActivitySocialEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddSocial;

  @NonNull
  public final RecyclerView rvSocials;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySocialEditBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySocialEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind receives
    // it even when the caller asked for attaching.
    View root = inflater.inflate(R.layout.activity_social_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If btn_add_social is missing, the error names it even if the other two are missing as well,
    // because lookup stops at the first null.
    missingId: {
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

      // Casting to RelativeLayout requires the given view to be that layout's root type; another
      // type throws ClassCastException.
      return new ActivitySocialEditBinding((RelativeLayout) rootView, btnAddSocial, rvSocials,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is in the form package:id/entry, and it is appended to the fixed message
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
