/*
 * Binds the fragment_form_text_customize layout: a LinearLayout root holding a hint color panel, a
 * title color panel and a RecyclerView of fonts. Either inflate overload builds the tree and
 * passes it to bind. bind looks the three children up in order and throws at the first one absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentFormTextCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelHint;

  @NonNull
  public final CustomColorPanel colorPanelTitle;

  @NonNull
  public final RecyclerView rvFonts;

  /**
   * Private; only bind constructs it, after checking each view against null.
   */
  private FragmentFormTextCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomColorPanel colorPanelHint, @NonNull CustomColorPanel colorPanelTitle,
      @NonNull RecyclerView rvFonts) {
    this.rootView = rootView;
    this.colorPanelHint = colorPanelHint;
    this.colorPanelTitle = colorPanelTitle;
    this.rvFonts = rvFonts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormTextCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormTextCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView attaches afterwards only on request, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_form_text_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormTextCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hint panel, title panel, then fonts list. id always holds the latest attempt, so
    // the exception names the first view not found.
    missingId: {
      id = R.id.color_panel_hint;
      CustomColorPanel colorPanelHint = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelHint == null) {
        break missingId;
      }

      id = R.id.color_panel_title;
      CustomColorPanel colorPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelTitle == null) {
        break missingId;
      }

      // The fonts RecyclerView is returned without an adapter or layout manager set; the caller
      // must supply those before it shows items.
      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type shows up as ClassCastException
      // only when every child exists.
      return new FragmentFormTextCustomizeBinding((LinearLayout) rootView, colorPanelHint,
          colorPanelTitle, rvFonts);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
