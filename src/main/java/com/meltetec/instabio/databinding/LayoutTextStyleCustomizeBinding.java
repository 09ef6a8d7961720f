/*
 * Binds the layout_text_style_customize layout, giving typed access to a CustomColorPanel, a
 * RecyclerView and two TextViews under a ConstraintLayout root. inflate builds the hierarchy and
 * delegates to bind. bind looks up the four children in a fixed order and either returns a binding
 * or throws naming the first absent id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class LayoutTextStyleCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelText;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final TextView tvTextColorLabel;

  private LayoutTextStyleCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPanelText, @NonNull RecyclerView rvFonts,
      @NonNull TextView tvFontLabel, @NonNull TextView tvTextColorLabel) {
    this.rootView = rootView;
    this.colorPanelText = colorPanelText;
    this.rvFonts = rvFonts;
    this.tvFontLabel = tvFontLabel;
    this.tvTextColorLabel = tvTextColorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching, when requested, happens
    // afterwards through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_text_style_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStyleCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error only: if color_panel_text is present but rv_fonts is not, the
    // break leaves id set to rv_fonts and tv_font_label is never searched.
    missingId: {
      id = R.id.color_panel_text;
      CustomColorPanel colorPanelText = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelText == null) {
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

      id = R.id.tv_text_color_label;
      TextView tvTextColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColorLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all four lookups succeed.
      return new LayoutTextStyleCustomizeBinding((ConstraintLayout) rootView, colorPanelText,
          rvFonts, tvFontLabel, tvTextColorLabel);
    }
    // Resolves the failing id to its resource name, so the exception message identifies the view
    // by its XML name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
