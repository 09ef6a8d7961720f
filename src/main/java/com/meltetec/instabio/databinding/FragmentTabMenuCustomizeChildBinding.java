/*
 * Binds the views of the fragment_tab_menu_customize_child layout, rooted at a NestedScrollView,
 * into thirteen public final fields. Both inflate overloads inflate the layout detached, attach it
 * by hand when asked and pass its top view to bind. bind is also the entry point for a view
 * inflated elsewhere. It resolves every child by id in the order the fields are declared and
 * builds the object only when all were found, so a binding never holds a null view. The first id
 * that fails to resolve is turned into its resource name and thrown inside a NullPointerException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentTabMenuCustomizeChildBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomColorPanel colorPanelBackgroundColor;

  @NonNull
  public final CustomColorPanel colorPanelNormalColor;

  @NonNull
  public final CustomColorPanel colorPanelSelectedColor;

  /**
   * A ConstraintLayout Group is still a view in the hierarchy, which is why it is looked up by id
   * and required like the visible children.
   */
  @NonNull
  public final Group groupTabStyle;

  @NonNull
  public final ImageView ivStyle1;

  @NonNull
  public final ImageView ivStyle2;

  @NonNull
  public final ImageView ivStyle3;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvStyleLabel;

  private FragmentTabMenuCustomizeChildBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomColorPanel colorPanelBackgroundColor,
      @NonNull CustomColorPanel colorPanelNormalColor,
      @NonNull CustomColorPanel colorPanelSelectedColor, @NonNull Group groupTabStyle,
      @NonNull ImageView ivStyle1, @NonNull ImageView ivStyle2, @NonNull ImageView ivStyle3,
      @NonNull RecyclerView rvFonts, @NonNull TextView tvFontLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvStyleLabel) {
    this.rootView = rootView;
    this.colorPanelBackgroundColor = colorPanelBackgroundColor;
    this.colorPanelNormalColor = colorPanelNormalColor;
    this.colorPanelSelectedColor = colorPanelSelectedColor;
    this.groupTabStyle = groupTabStyle;
    this.ivStyle1 = ivStyle1;
    this.ivStyle2 = ivStyle2;
    this.ivStyle3 = ivStyle3;
    this.rvFonts = rvFonts;
    this.tvFontLabel = tvFontLabel;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvStyleLabel = tvStyleLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMenuCustomizeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller attaches
    // the returned root itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMenuCustomizeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // bind relies on for its cast. When attachToParent is true, the root is appended with addView,
    // and that call needs parent to be non-null even though it is marked Nullable.
    View root = inflater.inflate(R.layout.fragment_tab_menu_customize_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMenuCustomizeChildBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Lookups run from the first declared field to the last, and a break on any null skips the
    // remaining lookups and the return. With both rv_fonts and tv_label3 absent, id holds
    // rv_fonts, and only that name reaches the message. Setting id after a lookup instead of
    // before would make the message name the previous view.
    missingId: {
      id = R.id.color_panel_background_color;
      CustomColorPanel colorPanelBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelBackgroundColor == null) {
        break missingId;
      }

      id = R.id.color_panel_normal_color;
      CustomColorPanel colorPanelNormalColor = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelNormalColor == null) {
        break missingId;
      }

      id = R.id.color_panel_selected_color;
      CustomColorPanel colorPanelSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelSelectedColor == null) {
        break missingId;
      }

      id = R.id.group_tab_style;
      Group groupTabStyle = ViewBindings.findChildViewById(rootView, id);
      if (groupTabStyle == null) {
        break missingId;
      }

      id = R.id.iv_style1;
      ImageView ivStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle1 == null) {
        break missingId;
      }

      id = R.id.iv_style2;
      ImageView ivStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle2 == null) {
        break missingId;
      }

      id = R.id.iv_style3;
      ImageView ivStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle3 == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast needs rootView to
      // actually be a NestedScrollView, otherwise ClassCastException is thrown here.
      return new FragmentTabMenuCustomizeChildBinding((NestedScrollView) rootView,
          colorPanelBackgroundColor, colorPanelNormalColor, colorPanelSelectedColor, groupTabStyle,
          ivStyle1, ivStyle2, ivStyle3, rvFonts, tvFontLabel, tvLabel, tvLabel2, tvLabel3,
          tvStyleLabel);
    }
    // getResourceName yields the package:type/entry form, e.g. com.meltetec.instabio:id/rv_fonts.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Once that view is present, a later missing view
    // surfaces on the next call to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
