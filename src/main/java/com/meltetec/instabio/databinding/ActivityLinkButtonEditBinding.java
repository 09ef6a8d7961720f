/*
 * Holds typed references to the views of the activity_link_button_edit layout, whose root is a
 * CoordinatorLayout. The inflate methods build that layout without attaching it, add it to the
 * parent only on request, and pass the root to bind. bind looks up each required child by ID and
 * either builds the binding or throws, naming the first ID it could not find. getRoot returns the
 * outer CoordinatorLayout. The public rootView field is a different view: the ConstraintLayout
 * with ID root_view inside it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivityLinkButtonEditBinding implements ViewBinding {
  /**
   * The layout's outer root, returned by getRoot; the trailing underscore is needed because the
   * public field rootView already holds the child with ID root_view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CardView cardAddButton;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ConstraintLayout clSortContainer;

  @NonNull
  public final QMUIFrameLayout flSearchBar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSearchHelp;

  @NonNull
  public final QMUILinearLayout llTopContainer;

  /**
   * Child with ID root_view found inside the root; it is not the object getRoot returns, so code
   * wanting the whole layout must use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ImageView switchNumber;

  @NonNull
  public final ImageView switchSearch;

  @NonNull
  public final TextInputLayout tilSearchBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNumberLabel;

  @NonNull
  public final TextView tvSearchLabel;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private, so an instance exists only after bind has found all sixteen children non-null; the
   * arguments are stored as given.
   */
  private ActivityLinkButtonEditBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CardView cardAddButton, @NonNull ConstraintLayout clSearchContainer,
      @NonNull ConstraintLayout clSortContainer, @NonNull QMUIFrameLayout flSearchBar,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSearchHelp,
      @NonNull QMUILinearLayout llTopContainer, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvButtons, @NonNull ImageView switchNumber,
      @NonNull ImageView switchSearch, @NonNull TextInputLayout tilSearchBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNumberLabel,
      @NonNull TextView tvSearchLabel, @NonNull View viewVerticalDivider) {
    this.rootView_ = rootView_;
    this.cardAddButton = cardAddButton;
    this.clSearchContainer = clSearchContainer;
    this.clSortContainer = clSortContainer;
    this.flSearchBar = flSearchBar;
    this.ivArrow = ivArrow;
    this.ivSearchHelp = ivSearchHelp;
    this.llTopContainer = llTopContainer;
    this.rootView = rootView;
    this.rvButtons = rvButtons;
    this.switchNumber = switchNumber;
    this.switchSearch = switchSearch;
    this.tilSearchBar = tilSearchBar;
    this.toolbar = toolbar;
    this.tvNumberLabel = tvNumberLabel;
    this.tvSearchLabel = tvSearchLabel;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLinkButtonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkButtonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_link_button_edit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkButtonEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block with id still set to that view's ID;
    // the block returns a binding only when all sixteen lookups succeed, in the order written.
    missingId: {
      id = R.id.card_add_button;
      CardView cardAddButton = ViewBindings.findChildViewById(rootView, id);
      if (cardAddButton == null) {
        break missingId;
      }

      id = R.id.cl_search_container;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.cl_sort_container;
      ConstraintLayout clSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSortContainer == null) {
        break missingId;
      }

      id = R.id.fl_search_bar;
      QMUIFrameLayout flSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (flSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_search_help;
      ImageView ivSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHelp == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      QMUILinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ to avoid clashing with the rootView parameter; it ends up in the public
      // rootView field, while the parameter becomes the private rootView_ field.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.switch_number;
      ImageView switchNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchNumber == null) {
        break missingId;
      }

      id = R.id.switch_search;
      ImageView switchSearch = ViewBindings.findChildViewById(rootView, id);
      if (switchSearch == null) {
        break missingId;
      }

      id = R.id.til_search_bar;
      TextInputLayout tilSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_number_label;
      TextView tvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_search_label;
      TextView tvSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLabel == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The cast requires the given view to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here even when all children were found.
      return new ActivityLinkButtonEditBinding((CoordinatorLayout) rootView, cardAddButton,
          clSearchContainer, clSortContainer, flSearchBar, ivArrow, ivSearchHelp, llTopContainer,
          rootView_, rvButtons, switchNumber, switchSearch, tilSearchBar, toolbar, tvNumberLabel,
          tvSearchLabel, viewVerticalDivider);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing toolbar is reported as ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
