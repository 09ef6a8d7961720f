/*
 * Binds the fragment_gallery_style layout: a LinearLayout root holding a TabLayout and a
 * RelativeLayout container. Both inflate overloads end in bind. bind resolves the container and
 * the tabs by ID, and it throws NullPointerException naming whichever is found missing first.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class FragmentGalleryStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWebViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; only bind calls it, after both children have been found.
   */
  private FragmentGalleryStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWebViewContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rlWebViewContainer = rlWebViewContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If rl_webView_container is present but tab_layout is not, the
    // exception reports tab_layout.
    missingId: {
      id = R.id.rl_webView_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a root of another type throws
      // ClassCastException.
      return new FragmentGalleryStyleBinding((LinearLayout) rootView, rlWebViewContainer, tabLayout);
    }
    // getResourceName gives the readable name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
