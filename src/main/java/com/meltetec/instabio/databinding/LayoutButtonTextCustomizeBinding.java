/*
 * Gathers the four views of the button-text customization layout under a ConstraintLayout root: a
 * colour panel, a font list and their two labels. Both inflate overloads end in bind, which
 * resolves each child by ID in order. bind throws a NullPointerException naming the first one it
 * cannot find, so a returned binding holds no null fields.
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

public final class LayoutButtonTextCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelText;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvFontLabel;

  private LayoutButtonTextCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPanelText, @NonNull RecyclerView rvFonts,
      @NonNull TextView tvColorLabel, @NonNull TextView tvFontLabel) {
    this.rootView = rootView;
    this.colorPanelText = colorPanelText;
    this.rvFonts = rvFonts;
    this.tvColorLabel = tvColorLabel;
    this.tvFontLabel = tvFontLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonTextCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonTextCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only supplies layout params.
    // Attaching happens next, and requesting it with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_button_text_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonTextCustomizeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so that its ID is reported.
    int id;
    // id tracks the current lookup. If tv_font_label alone is missing, the first three lookups
    // pass and the break leaves id at R.id.tv_font_label for the message.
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

      // The cast requires the root to be a ConstraintLayout or a subclass. Anything else throws a
      // ClassCastException, even after all four lookups have passed.
      return new LayoutButtonTextCustomizeBinding((ConstraintLayout) rootView, colorPanelText,
          rvFonts, tvColorLabel, tvFontLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
