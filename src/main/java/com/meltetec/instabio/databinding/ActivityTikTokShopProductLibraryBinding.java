/*
 * Binds the four views of the activity_tik_tok_shop_product_library layout, a done button, a tab
 * layout, a toolbar and a ViewPager2, under a CoordinatorLayout root. Callers get an instance from
 * one of the inflate methods, or from bind on an existing tree, and use getRoot as the content
 * view. bind checks btn_done, tab_layout, toolbar and view_pager2 in that order and throws on the
 * first one it cannot find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityTikTokShopProductLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityTikTokShopProductLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The other fields were all found under this view when the binding was made.
    return rootView;
  }

  @NonNull
  public static ActivityTikTokShopProductLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokShopProductLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, because attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_tik_tok_shop_product_library, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokShopProductLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root
      // throws ClassCastException.
      return new ActivityTikTokShopProductLibraryBinding((CoordinatorLayout) rootView, btnDone,
          tabLayout, toolbar, viewPager2);
    }
    // Only the first gap is reported: if both toolbar and view_pager2 are absent, the chain stops
    // at toolbar, and its name is the one thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
