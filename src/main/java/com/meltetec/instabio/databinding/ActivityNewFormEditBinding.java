/*
 * Binds the activity_new_form_edit layout into an object exposing two cards, a scroll view, a tab
 * strip, the toolbar, a pager and a relative-layout container as final, non-null fields. inflate
 * produces the views and passes the root to bind. bind checks the seven ids in order and calls the
 * private constructor only after every view is found. A missing view ends the search with a
 * NullPointerException naming its resource. A root other than a CoordinatorLayout fails the cast
 * before the constructor runs.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

public final class ActivityNewFormEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardCustomizeContainer;

  @NonNull
  public final CardView cardWebViewContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as the app's AutoHeightViewPager, so the view under the viewPager id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * The field name and the resource name differ in form here: this field is filled from
   * R.id.webView_container. Renaming the id in resources means changing the lookup in bind to
   * match.
   */
  @NonNull
  public final RelativeLayout webViewContainer;

  private ActivityNewFormEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardCustomizeContainer, @NonNull CardView cardWebViewContainer,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull AutoHeightViewPager viewPager,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.cardCustomizeContainer = cardCustomizeContainer;
    this.cardWebViewContainer = cardWebViewContainer;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFormEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller receives a detached root and must add
    // it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and the flag check
    // below does the adding, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_new_form_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFormEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is absent.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view. For example,
      // if scroll_view is absent, the first two cards are found, the third lookup fails, and
      // tabLayout, toolbar, viewPager and webView_container are never checked.
      id = R.id.card_customize_container;
      CardView cardCustomizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomizeContainer == null) {
        break missingId;
      }

      id = R.id.card_web_view_container;
      CardView cardWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardWebViewContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ActivityNewFormEditBinding((CoordinatorLayout) rootView, cardCustomizeContainer,
          cardWebViewContainer, scrollView, tabLayout, toolbar, viewPager, webViewContainer);
    }
    // getResourceName gives the package:type/entry form, so a missing tab strip produces a message
    // ending in id/tabLayout. An id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
