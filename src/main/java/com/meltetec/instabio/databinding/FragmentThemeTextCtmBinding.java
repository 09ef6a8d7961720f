/*
 * Maps the fragment_theme_text_ctm layout, rooted in a NestedScrollView, to six final fields: a
 * CustomColorPanel, a FrameLayout, a ConstraintLayout Group, a RecyclerView and two TextViews.
 * bind resolves these in a fixed order and throws at the first missing id, so a returned binding
 * has every field set. The inflate overloads inflate the layout and then delegate to bind.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentThemeTextCtmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomColorPanel colorPanelText;

  @NonNull
  public final FrameLayout flColorContainer;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so bind finds it by id like any
   * other child.
   */
  @NonNull
  public final Group groupColor;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvFontLabel;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentThemeTextCtmBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomColorPanel colorPanelText, @NonNull FrameLayout flColorContainer,
      @NonNull Group groupColor, @NonNull RecyclerView rvFonts, @NonNull TextView tvColorLabel,
      @NonNull TextView tvFontLabel) {
    this.rootView = rootView;
    this.colorPanelText = colorPanelText;
    this.flColorContainer = flColorContainer;
    this.groupColor = groupColor;
    this.rvFonts = rvFonts;
    this.tvColorLabel = tvColorLabel;
    this.tvFontLabel = tvFontLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeTextCtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeTextCtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params without attaching to it; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_theme_text_ctm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeTextCtmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break reports the first gap. For example, if
    // color_panel_text is found but fl_color_container is missing, the message names
    // fl_color_container.
    missingId: {
      id = R.id.color_panel_text;
      CustomColorPanel colorPanelText = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelText == null) {
        break missingId;
      }

      id = R.id.fl_color_container;
      FrameLayout flColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flColorContainer == null) {
        break missingId;
      }

      id = R.id.group_color;
      Group groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      // The same id name is used in FragmentThemePageCtmBinding; this search covers only this
      // layout's rootView.
      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a NestedScrollView.
      return new FragmentThemeTextCtmBinding((NestedScrollView) rootView, colorPanelText,
          flColorContainer, groupColor, rvFonts, tvColorLabel, tvFontLabel);
    }
    // Resolves the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
