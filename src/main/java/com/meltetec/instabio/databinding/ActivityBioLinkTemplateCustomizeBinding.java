/*
 * Binds the activity_bio_link_template_customize layout: inflate builds the view tree and passes
 * it to bind. bind finds the back and done buttons, the pager, the web view container and the tab
 * layout by id. It keeps them with the root in one object, or throws naming the first view it
 * cannot find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityBioLinkTemplateCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibDone;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout rlWebViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ActivityBioLinkTemplateCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack, @NonNull ImageButton ibDone, @NonNull ViewPager2 pager, @NonNull RelativeLayout rlWebViewContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibDone = ibDone;
    this.pager = pager;
    this.rlWebViewContainer = rlWebViewContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioLinkTemplateCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioLinkTemplateCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when attachToParent is true means
    // a null parent works only with false.
    View root = inflater.inflate(R.layout.activity_bio_link_template_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioLinkTemplateCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in order and stop at the first miss, leaving id on that view. If pager
    // is missing, the loop exits before rl_web_view_container and tab_layout are tried, and the
    // error names pager alone.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_web_view_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is reached only once every child has
      // been found.
      return new ActivityBioLinkTemplateCustomizeBinding((ConstraintLayout) rootView, ibBack, ibDone, pager, rlWebViewContainer, tabLayout);
    }
    // Here id is the last id tried, and getResourceName turns it into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
