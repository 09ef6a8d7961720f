/*
 * Binds the popup_color_picker layout to typed, non-null fields: a QMUIConstraintLayout root with
 * cancel and save buttons, a ColorPickerView, a ColorPanelView, a hex EditText, two dividers and a
 * BLView. Callers get an instance from inflate, which inflates the layout and hands the root to
 * bind, or they call bind directly on a tree that is already inflated. bind checks the eight
 * children in a fixed sequence and throws on the first one absent, so a returned object never
 * holds a partial set of views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.noober.background.view.BLView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Instances come only from bind, because the constructor is private; each holds the same view
 * objects found in that tree, not copies.
 */
public final class PopupColorPickerBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ColorPanelView cpvColorPanelNew;

  @NonNull
  public final EditText cpvHex;

  @NonNull
  public final MaterialDivider viewHorizontalDivider;

  @NonNull
  public final BLView viewSlideBar;

  @NonNull
  public final MaterialDivider viewVerticalDivider;

  private PopupColorPickerBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull ColorPickerView colorPicker, @NonNull ColorPanelView cpvColorPanelNew,
      @NonNull EditText cpvHex, @NonNull MaterialDivider viewHorizontalDivider,
      @NonNull BLView viewSlideBar, @NonNull MaterialDivider viewVerticalDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.colorPicker = colorPicker;
    this.cpvColorPanelNew = cpvColorPanelNew;
    this.cpvHex = cpvHex;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewSlideBar = viewSlideBar;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * The return type narrows ViewBinding's View to QMUIConstraintLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are dropped, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so the same detached root
    // goes to bind either way; passing true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.popup_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupColorPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // If several children are missing, only the first in this order is reported: btn_cancel,
    // btn_save, color_picker, cpv_color_panel_new, cpv_hex, view_horizontal_divider,
    // view_slide_bar, view_vertical_divider.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.cpv_color_panel_new;
      ColorPanelView cpvColorPanelNew = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPanelNew == null) {
        break missingId;
      }

      id = R.id.cpv_hex;
      EditText cpvHex = ViewBindings.findChildViewById(rootView, id);
      if (cpvHex == null) {
        break missingId;
      }

      id = R.id.view_horizontal_divider;
      MaterialDivider viewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      BLView viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      MaterialDivider viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // bind fails with ClassCastException when given a root whose type is not
      // QMUIConstraintLayout, even if all eight children exist.
      return new PopupColorPickerBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          colorPicker, cpvColorPanelNew, cpvHex, viewHorizontalDivider, viewSlideBar,
          viewVerticalDivider);
    }
    // id is the last value assigned before the break. For example, a tree missing only cpv_hex
    // reports R.id.cpv_hex, resolved to a package:id/cpv_hex style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
