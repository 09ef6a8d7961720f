package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views of R.layout.fragment_tab_menu_edit_child, whose root must be a
 * ConstraintLayout. Every one of the twenty fields is non-null after bind.
 */
public final class FragmentTabMenuEditChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAction;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnRemoveMenu;

  @NonNull
  public final MaterialButton btnSelectPage;

  @NonNull
  public final MaterialButton btnSetHome;

  @NonNull
  public final Chip chipPageName;

  @NonNull
  public final CircleImageView civTabIcon;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextInputEditText etLinkUrl;

  @NonNull
  public final TextInputEditText etMenuName;

  @NonNull
  public final Group groupIsHomepage;

  @NonNull
  public final Group groupSetHomepage;

  @NonNull
  public final ImageButton ibDone;

  @NonNull
  public final ImageButton ibHelp;

  @NonNull
  public final TextInputLayout tilAction;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilMenuName;

  @NonNull
  public final TextView tvIsHomepageLabel;

  @NonNull
  public final TextView tvMakeHomepageLabel;

  @NonNull
  public final TextView tvMenuEditLabel;

  /**
   * Arguments are matched by position only. Three MaterialButton, two TextInputEditText, two
   * Group, two ImageButton, three TextInputLayout and three TextView share types, so a reordering
   * among them compiles yet binds the wrong view. Keep this list and the call in bind identical.
   */
  private FragmentTabMenuEditChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAction, @NonNull Barrier barrier,
      @NonNull MaterialButton btnRemoveMenu, @NonNull MaterialButton btnSelectPage,
      @NonNull MaterialButton btnSetHome, @NonNull Chip chipPageName,
      @NonNull CircleImageView civTabIcon, @NonNull MaterialDivider divider,
      @NonNull TextInputEditText etLinkUrl, @NonNull TextInputEditText etMenuName,
      @NonNull Group groupIsHomepage, @NonNull Group groupSetHomepage,
      @NonNull ImageButton ibDone, @NonNull ImageButton ibHelp, @NonNull TextInputLayout tilAction,
      @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilMenuName,
      @NonNull TextView tvIsHomepageLabel, @NonNull TextView tvMakeHomepageLabel,
      @NonNull TextView tvMenuEditLabel) {
    this.rootView = rootView;
    this.actvAction = actvAction;
    this.barrier = barrier;
    this.btnRemoveMenu = btnRemoveMenu;
    this.btnSelectPage = btnSelectPage;
    this.btnSetHome = btnSetHome;
    this.chipPageName = chipPageName;
    this.civTabIcon = civTabIcon;
    this.divider = divider;
    this.etLinkUrl = etLinkUrl;
    this.etMenuName = etMenuName;
    this.groupIsHomepage = groupIsHomepage;
    this.groupSetHomepage = groupSetHomepage;
    this.ibDone = ibDone;
    this.ibHelp = ibHelp;
    this.tilAction = tilAction;
    this.tilLinkUrl = tilLinkUrl;
    this.tilMenuName = tilMenuName;
    this.tvIsHomepageLabel = tvIsHomepageLabel;
    this.tvMakeHomepageLabel = tvMakeHomepageLabel;
    this.tvMenuEditLabel = tvMenuEditLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMenuEditChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMenuEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which bind needs. Attaching is then done by hand, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_tab_menu_edit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMenuEditChildBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Each required view is looked up in field order. The first one not found breaks out with its
    // id still in id, so the message names that view and no later one.
    missingId: {
      id = R.id.actv_action;
      AutoCompleteTextView actvAction = ViewBindings.findChildViewById(rootView, id);
      if (actvAction == null) {
        break missingId;
      }

      // Barrier and the two Groups are ConstraintLayout helper views. They still need their ids
      // present under the root, or bind fails like any missing widget.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_remove_menu;
      MaterialButton btnRemoveMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveMenu == null) {
        break missingId;
      }

      id = R.id.btn_select_page;
      MaterialButton btnSelectPage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPage == null) {
        break missingId;
      }

      id = R.id.btn_set_home;
      MaterialButton btnSetHome = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHome == null) {
        break missingId;
      }

      id = R.id.chip_page_name;
      Chip chipPageName = ViewBindings.findChildViewById(rootView, id);
      if (chipPageName == null) {
        break missingId;
      }

      id = R.id.civ_tab_icon;
      // CircleImageView comes from an outside library. The layout must declare this exact class
      // for the assignment to hold.
      CircleImageView civTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (civTabIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      TextInputEditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.et_menu_name;
      TextInputEditText etMenuName = ViewBindings.findChildViewById(rootView, id);
      if (etMenuName == null) {
        break missingId;
      }

      id = R.id.group_is_homepage;
      Group groupIsHomepage = ViewBindings.findChildViewById(rootView, id);
      if (groupIsHomepage == null) {
        break missingId;
      }

      id = R.id.group_set_homepage;
      Group groupSetHomepage = ViewBindings.findChildViewById(rootView, id);
      if (groupSetHomepage == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.ib_help;
      ImageButton ibHelp = ViewBindings.findChildViewById(rootView, id);
      if (ibHelp == null) {
        break missingId;
      }

      id = R.id.til_action;
      TextInputLayout tilAction = ViewBindings.findChildViewById(rootView, id);
      if (tilAction == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_menu_name;
      TextInputLayout tilMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tilMenuName == null) {
        break missingId;
      }

      id = R.id.tv_is_homepage_label;
      TextView tvIsHomepageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsHomepageLabel == null) {
        break missingId;
      }

      id = R.id.tv_make_homepage_label;
      TextView tvMakeHomepageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeHomepageLabel == null) {
        break missingId;
      }

      id = R.id.tv_menu_edit_label;
      TextView tvMenuEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuEditLabel == null) {
        break missingId;
      }

      // The root cast runs last. A root other than ConstraintLayout throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentTabMenuEditChildBinding((ConstraintLayout) rootView, actvAction, barrier,
          btnRemoveMenu, btnSelectPage, btnSetHome, chipPageName, civTabIcon, divider, etLinkUrl,
          etMenuName, groupIsHomepage, groupSetHomepage, ibDone, ibHelp, tilAction, tilLinkUrl,
          tilMenuName, tvIsHomepageLabel, tvMakeHomepageLabel, tvMenuEditLabel);
    }
    // getResourceName gives the full name, e.g. com.meltetec.instabio:id/ib_help, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
