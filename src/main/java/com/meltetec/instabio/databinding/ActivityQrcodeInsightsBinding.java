/*
 * Binds the activity_qrcode_insights layout to a CoordinatorLayout root and seven required child
 * views: a RealtimeBlurView, a MaterialButton, a CardView, a ConstraintLayout Group, a TabLayout,
 * a toolbar and a ViewPager2. inflate builds the tree and delegates to bind, which resolves each
 * id in turn. It either returns a fully populated binding or throws, naming the first id that was
 * absent. The binding holds only these references and configures none of the views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityQrcodeInsightsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The blur view is only referenced; blur radius, colour and target are not set by the binding.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cardViewUpgrade;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references
   * together. It is bound like a normal view, so the layout has to give it the group_blur id.
   */
  @NonNull
  public final Group groupBlur;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No adapter is set and nothing ties this pager to tabLayout, so any tab-to-page link has to be
   * made by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQrcodeInsightsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cardViewUpgrade, @NonNull Group groupBlur, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnUpgrade = btnUpgrade;
    this.cardViewUpgrade = cardViewUpgrade;
    this.groupBlur = groupBlur;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout params match the parent type, while
    // inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_qrcode_insights, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // These ids mix naming styles (blurView, cardView_upgrade, group_blur, tabLayout, viewPager)
    // and must match the layout exactly. A renamed id makes its lookup return null and bind throw.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardView_upgrade;
      CardView cardViewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpgrade == null) {
        break missingId;
      }

      id = R.id.group_blur;
      Group groupBlur = ViewBindings.findChildViewById(rootView, id);
      if (groupBlur == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // R.id.toolbar is the same app-wide constant that ActivityQaListBinding uses. The lookup
      // searches only this tree, so it finds this layout's toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      return new ActivityQrcodeInsightsBinding((CoordinatorLayout) rootView, blurView, btnUpgrade,
          cardViewUpgrade, groupBlur, tabLayout, toolbar, viewPager);
    }
    // For a missing tab layout, the message would end with <package>:id/tabLayout, the
    // package:type/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
