/*
 * Holds typed references to the views of the template preview bottom sheet layout: a select
 * button, a close button, a tip text and a ViewPager2. Callers use inflate to create the layout or
 * bind to wrap an existing view, and both routes end in bind. bind finds each child by id and only
 * then calls the private constructor. Every public field is therefore non-null and fixed for the
 * life of the object, and getRoot returns the LinearLayout root.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentTemplatePreviewBottomSheetBinding implements ViewBinding {
  /**
   * Must be the LinearLayout the layout inflates to, since bind casts the passed view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectTemplate;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentTemplatePreviewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelectTemplate, @NonNull ImageButton ivClose,
      @NonNull TextView tvTip, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnSelectTemplate = btnSelectTemplate;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePreviewBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePreviewBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params; attaching is done by hand
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_template_preview_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePreviewBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    missingId: {
      id = R.id.btn_select_template;
      MaterialButton btnSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTemplate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentTemplatePreviewBottomSheetBinding((LinearLayout) rootView,
          btnSelectTemplate, ivClose, tvTip, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
