/*
 * Binds a NestedScrollView layout holding a CustomColorPanel, three RecyclerViews and a TextView
 * to typed fields. Both inflate overloads build the tree from R.layout.fragment_theme_customize
 * and hand the root to bind. bind finds the five children by id in a fixed order and builds the
 * object only if all exist. getRoot returns the NestedScrollView root.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentThemeCustomizeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the app's own CustomColorPanel view; bind casts its lookup to that class, so the
   * layout must declare that class for color_picker.
   */
  @NonNull
  public final CustomColorPanel colorPicker;

  /**
   * rvBasicFonts, rvThemes and rvUniqueFonts are separate required lookups; they share a type, so
   * only the id tells them apart.
   */
  @NonNull
  public final RecyclerView rvBasicFonts;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final RecyclerView rvUniqueFonts;

  @NonNull
  public final TextView tvUniqueFontFlag;

  /**
   * Private; bind is the only caller.
   */
  private FragmentThemeCustomizeBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomColorPanel colorPicker, @NonNull RecyclerView rvBasicFonts,
      @NonNull RecyclerView rvThemes, @NonNull RecyclerView rvUniqueFonts,
      @NonNull TextView tvUniqueFontFlag) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.rvBasicFonts = rvBasicFonts;
    this.rvThemes = rvThemes;
    this.rvUniqueFonts = rvUniqueFonts;
    this.tvUniqueFontFlag = tvUniqueFontFlag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a non-null parent only shapes layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.fragment_theme_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    // Leaving this block by break skips the return, so control falls through to the throw.
    missingId: {
      id = R.id.color_picker;
      CustomColorPanel colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.rv_basic_fonts;
      RecyclerView rvBasicFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicFonts == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.rv_unique_fonts;
      RecyclerView rvUniqueFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvUniqueFonts == null) {
        break missingId;
      }

      id = R.id.tv_unique_font_flag;
      TextView tvUniqueFontFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueFontFlag == null) {
        break missingId;
      }

      // Needs a NestedScrollView root; any other root type fails this cast after all the lookups
      // pass.
      return new FragmentThemeCustomizeBinding((NestedScrollView) rootView, colorPicker,
          rvBasicFonts, rvThemes, rvUniqueFonts, tvUniqueFontFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
