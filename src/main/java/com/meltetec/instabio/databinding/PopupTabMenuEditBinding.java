/*
 * Inflates the popup_tab_menu_edit layout and collects its sixteen child views into one object:
 * the text fields and their TextInputLayouts, the buttons, the chip, the icon, the divider and a
 * constraint Barrier. inflate inflates the tree and hands the root to bind. bind checks every id
 * in a fixed order and either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Construction happens only after all lookups succeed, so code
 * holding an instance can use any field without a null check.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupTabMenuEditBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAction;

  /**
   * Barrier is a ConstraintLayout helper rather than visible content, but as a View with an id it
   * is required here like every other field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnSelectPage;

  @NonNull
  public final MaterialButton btnSetHome;

  @NonNull
  public final Chip chipPageName;

  @NonNull
  public final ShapeableImageView civTabIcon;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextInputEditText etLinkUrl;

  @NonNull
  public final TextInputEditText etMenuName;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibDone;

  @NonNull
  public final TextInputLayout tilAction;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilMenuName;

  @NonNull
  public final TextView tvIsHomepageLabel;

  @NonNull
  public final TextView tvMenuEditLabel;

  /**
   * Parameters are positional and several share a type: three TextInputLayouts and pairs of
   * TextInputEditTexts, ImageButtons, MaterialButtons and TextViews. Reordering them here or in
   * bind's call would silently swap fields with no compile error.
   */
  private PopupTabMenuEditBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAction, @NonNull Barrier barrier,
      @NonNull MaterialButton btnSelectPage, @NonNull MaterialButton btnSetHome,
      @NonNull Chip chipPageName, @NonNull ShapeableImageView civTabIcon,
      @NonNull MaterialDivider divider, @NonNull TextInputEditText etLinkUrl,
      @NonNull TextInputEditText etMenuName, @NonNull ImageButton ibDelete,
      @NonNull ImageButton ibDone, @NonNull TextInputLayout tilAction,
      @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilMenuName,
      @NonNull TextView tvIsHomepageLabel, @NonNull TextView tvMenuEditLabel) {
    this.rootView = rootView;
    this.actvAction = actvAction;
    this.barrier = barrier;
    this.btnSelectPage = btnSelectPage;
    this.btnSetHome = btnSetHome;
    this.chipPageName = chipPageName;
    this.civTabIcon = civTabIcon;
    this.divider = divider;
    this.etLinkUrl = etLinkUrl;
    this.etMenuName = etMenuName;
    this.ibDelete = ibDelete;
    this.ibDone = ibDone;
    this.tilAction = tilAction;
    this.tilLinkUrl = tilLinkUrl;
    this.tilMenuName = tilMenuName;
    this.tvIsHomepageLabel = tvIsHomepageLabel;
    this.tvMenuEditLabel = tvMenuEditLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower QMUIConstraintLayout type, so callers reach
   * its methods without a cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTabMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so root layout_ params are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTabMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root rather than parent, which bind
    // requires; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_tab_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTabMenuEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The sixteen lookups run in this order, so only the first absent id is reported even if
      // later ones are missing too.
      id = R.id.actv_action;
      AutoCompleteTextView actvAction = ViewBindings.findChildViewById(rootView, id);
      if (actvAction == null) {
        break missingId;
      }

      id = R.id.barrier;
      // findChildViewById takes its return type from this variable, so a view with id barrier but
      // of another class throws ClassCastException on this assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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
      ShapeableImageView civTabIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.til_action;
      TextInputLayout tilAction = ViewBindings.findChildViewById(rootView, id);
      if (tilAction == null) {
        break missingId;
      }

      // til_link_url and et_link_url are separate required ids; removing either from the layout
      // makes every bind call throw.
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

      id = R.id.tv_menu_edit_label;
      TextView tvMenuEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuEditLabel == null) {
        break missingId;
      }

      // Reached only after all sixteen views are found; the cast requires the layout root to be a
      // QMUIConstraintLayout and throws ClassCastException otherwise.
      return new PopupTabMenuEditBinding((QMUIConstraintLayout) rootView, actvAction, barrier,
          btnSelectPage, btnSetHome, chipPageName, civTabIcon, divider, etLinkUrl, etMenuName,
          ibDelete, ibDone, tilAction, tilLinkUrl, tilMenuName, tvIsHomepageLabel, tvMenuEditLabel);
    }
    // getResourceName yields the package:type/entry form, so a missing done button produces a
    // message ending in id/ib_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
