/*
 * Holds typed references to the 23 views of the activity_domain_custom layout under a
 * CoordinatorLayout root: the toolbar, a scroll view, record and shortcode inputs, domain and
 * subdomain lists with their empty-state containers, labels and a divider. Both inflate overloads
 * create the hierarchy and hand it to bind, which can also be called on a hierarchy inflated
 * elsewhere. bind resolves every id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException whose message carries that id's resource name. Only when all 23
 * lookups succeed does it call the private constructor, so no field of a built instance is null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

/**
 * Every public field is final and assigned once in the constructor, so an instance points at the
 * same views for its whole life, and getRoot exposes the root they were found under.
 */
public final class ActivityDomainCustomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddSubdomain;

  @NonNull
  public final ConstraintLayout clHasRecord;

  @NonNull
  public final ConstraintLayout clHasSubdomain;

  @NonNull
  public final ConstraintLayout clNoRecord;

  @NonNull
  public final ConstraintLayout clSubdomainContainer;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final EditText etRecord;

  @NonNull
  public final EditText etShortcode;

  @NonNull
  public final EditText etShortcode2;

  @NonNull
  public final EditText etShortcode3;

  @NonNull
  public final QMUIFrameLayout flNoSubdomain;

  @NonNull
  public final ImageView ivVipSymbol;

  @NonNull
  public final LinearLayout llNoSubdomain;

  @NonNull
  public final ImageView rbDomain;

  @NonNull
  public final ImageView rbSubdomain;

  @NonNull
  public final RecyclerView rvDomains;

  @NonNull
  public final RecyclerView rvSubdomains;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvDomain2;

  @NonNull
  public final TextView tvDomain3;

  @NonNull
  public final TextView tvFinalUrl;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Several parameters share a type: five TextViews, four EditTexts, four ConstraintLayouts, three
   * ImageViews and two RecyclerViews. Swapping two of them still compiles and silently binds the
   * wrong view, so the call in bind must follow this exact order.
   */
  private ActivityDomainCustomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddSubdomain, @NonNull ConstraintLayout clHasRecord,
      @NonNull ConstraintLayout clHasSubdomain, @NonNull ConstraintLayout clNoRecord,
      @NonNull ConstraintLayout clSubdomainContainer, @NonNull NestedScrollView contentView,
      @NonNull EditText etRecord, @NonNull EditText etShortcode, @NonNull EditText etShortcode2,
      @NonNull EditText etShortcode3, @NonNull QMUIFrameLayout flNoSubdomain,
      @NonNull ImageView ivVipSymbol, @NonNull LinearLayout llNoSubdomain,
      @NonNull ImageView rbDomain, @NonNull ImageView rbSubdomain, @NonNull RecyclerView rvDomains,
      @NonNull RecyclerView rvSubdomains, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDomain, @NonNull TextView tvDomain2, @NonNull TextView tvDomain3,
      @NonNull TextView tvFinalUrl, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.btnAddSubdomain = btnAddSubdomain;
    this.clHasRecord = clHasRecord;
    this.clHasSubdomain = clHasSubdomain;
    this.clNoRecord = clNoRecord;
    this.clSubdomainContainer = clSubdomainContainer;
    this.contentView = contentView;
    this.etRecord = etRecord;
    this.etShortcode = etShortcode;
    this.etShortcode2 = etShortcode2;
    this.etShortcode3 = etShortcode3;
    this.flNoSubdomain = flNoSubdomain;
    this.ivVipSymbol = ivVipSymbol;
    this.llNoSubdomain = llNoSubdomain;
    this.rbDomain = rbDomain;
    this.rbSubdomain = rbSubdomain;
    this.rvDomains = rvDomains;
    this.rvSubdomains = rvSubdomains;
    this.toolbar = toolbar;
    this.tvDomain = tvDomain;
    this.tvDomain2 = tvDomain2;
    this.tvDomain3 = tvDomain3;
    this.tvFinalUrl = tvFinalUrl;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and its layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters suited to that
    // parent type. Attaching is kept out of inflation and done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_domain_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDomainCustomBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Worked case: if et_shortcode2 is absent, the eight lookups before it succeed, id holds
    // R.id.et_shortcode2 at the break, and the remaining fourteen ids are never searched.
    missingId: {
      id = R.id.btn_add_subdomain;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to the declared type, so a view of another class under this id
      // causes a ClassCastException rather than the null path.
      TextView btnAddSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubdomain == null) {
        break missingId;
      }

      id = R.id.cl_has_record;
      ConstraintLayout clHasRecord = ViewBindings.findChildViewById(rootView, id);
      if (clHasRecord == null) {
        break missingId;
      }

      id = R.id.cl_has_subdomain;
      ConstraintLayout clHasSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (clHasSubdomain == null) {
        break missingId;
      }

      id = R.id.cl_no_record;
      ConstraintLayout clNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecord == null) {
        break missingId;
      }

      id = R.id.cl_subdomain_container;
      ConstraintLayout clSubdomainContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSubdomainContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_record;
      EditText etRecord = ViewBindings.findChildViewById(rootView, id);
      if (etRecord == null) {
        break missingId;
      }

      id = R.id.et_shortcode;
      EditText etShortcode = ViewBindings.findChildViewById(rootView, id);
      if (etShortcode == null) {
        break missingId;
      }

      id = R.id.et_shortcode2;
      EditText etShortcode2 = ViewBindings.findChildViewById(rootView, id);
      if (etShortcode2 == null) {
        break missingId;
      }

      id = R.id.et_shortcode3;
      EditText etShortcode3 = ViewBindings.findChildViewById(rootView, id);
      if (etShortcode3 == null) {
        break missingId;
      }

      id = R.id.fl_no_subdomain;
      // The view under fl_no_subdomain must be a QMUIFrameLayout from the QMUI library, or a
      // subclass of it, for this assignment to hold.
      QMUIFrameLayout flNoSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (flNoSubdomain == null) {
        break missingId;
      }

      id = R.id.iv_vip_symbol;
      ImageView ivVipSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSymbol == null) {
        break missingId;
      }

      id = R.id.ll_no_subdomain;
      LinearLayout llNoSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (llNoSubdomain == null) {
        break missingId;
      }

      id = R.id.rb_domain;
      // rb_domain and rb_subdomain are bound as plain ImageViews, so the layout must declare them
      // as ImageView or a subclass of it.
      ImageView rbDomain = ViewBindings.findChildViewById(rootView, id);
      if (rbDomain == null) {
        break missingId;
      }

      id = R.id.rb_subdomain;
      ImageView rbSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (rbSubdomain == null) {
        break missingId;
      }

      id = R.id.rv_domains;
      RecyclerView rvDomains = ViewBindings.findChildViewById(rootView, id);
      if (rvDomains == null) {
        break missingId;
      }

      id = R.id.rv_subdomains;
      RecyclerView rvSubdomains = ViewBindings.findChildViewById(rootView, id);
      if (rvSubdomains == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_domain2;
      TextView tvDomain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain2 == null) {
        break missingId;
      }

      id = R.id.tv_domain3;
      TextView tvDomain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain3 == null) {
        break missingId;
      }

      id = R.id.tv_final_url;
      TextView tvFinalUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalUrl == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout and throws ClassCastException otherwise.
      // It runs only after all 23 views have been found.
      return new ActivityDomainCustomBinding((CoordinatorLayout) rootView, btnAddSubdomain,
          clHasRecord, clHasSubdomain, clNoRecord, clSubdomainContainer, contentView, etRecord,
          etShortcode, etShortcode2, etShortcode3, flNoSubdomain, ivVipSymbol, llNoSubdomain,
          rbDomain, rbSubdomain, rvDomains, rvSubdomains, toolbar, tvDomain, tvDomain2, tvDomain3,
          tvFinalUrl, viewDivider);
    }
    // getResourceName gives the full name, e.g. "com.meltetec.instabio:id/view_divider", so the
    // message pinpoints the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view a hard failure at bind time, rather than a null field
    // that is only discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
