/*
 * Gives typed access to the fifteen views of the fragment_graphic_layouts layout. inflate creates
 * the tree from the layout resource and bind resolves every view by id in declaration order. If a
 * lookup returns null, bind stops and throws with that view's resource name, so a returned binding
 * always holds all fifteen views. The root must be a ConstraintLayout, because bind casts it
 * before calling the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentGraphicLayoutsBinding implements ViewBinding {
  /**
   * The view that was bound, returned by getRoot so a fragment or container can display it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Group groupLayout;

  @NonNull
  public final HorizontalScrollView hsvLayouts;

  @NonNull
  public final QMUILinearLayout llLayoutContainer;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  /**
   * rgAlign and its three buttons are resolved separately from rootView, not from inside the
   * group; if an id appears twice in the layout, the first match found wins.
   */
  @NonNull
  public final RadioGroup rgAlign;

  /**
   * The five layout image slots are separate fields; bind requires all five, so removing any one
   * from the layout makes bind throw.
   */
  @NonNull
  public final ShapeableImageView sivLayout1;

  @NonNull
  public final ShapeableImageView sivLayout2;

  @NonNull
  public final ShapeableImageView sivLayout3;

  @NonNull
  public final ShapeableImageView sivLayout4;

  @NonNull
  public final ShapeableImageView sivLayout5;

  @NonNull
  public final TextView tvPreviewLabel;

  @NonNull
  public final WebView webView;

  /**
   * Called only by bind once all fifteen lookups are non-null; it stores each reference without
   * changing the views.
   */
  private FragmentGraphicLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull Group groupLayout,
      @NonNull HorizontalScrollView hsvLayouts, @NonNull QMUILinearLayout llLayoutContainer,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RadioGroup rgAlign,
      @NonNull ShapeableImageView sivLayout1, @NonNull ShapeableImageView sivLayout2,
      @NonNull ShapeableImageView sivLayout3, @NonNull ShapeableImageView sivLayout4,
      @NonNull ShapeableImageView sivLayout5, @NonNull TextView tvPreviewLabel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.groupLayout = groupLayout;
    this.hsvLayouts = hsvLayouts;
    this.llLayoutContainer = llLayoutContainer;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rgAlign = rgAlign;
    this.sivLayout1 = sivLayout1;
    this.sivLayout2 = sivLayout2;
    this.sivLayout3 = sivLayout3;
    this.sivLayout4 = sivLayout4;
    this.sivLayout5 = sivLayout5;
    this.tvPreviewLabel = tvPreviewLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not in any container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; the view is never attached by inflate
    // itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_graphic_layouts, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicLayoutsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step sets id first, then looks the view up, so the id left at a break always matches
    // the lookup that failed.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.group_layout;
      Group groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.hsv_layouts;
      HorizontalScrollView hsvLayouts = ViewBindings.findChildViewById(rootView, id);
      if (hsvLayouts == null) {
        break missingId;
      }

      id = R.id.ll_layout_container;
      QMUILinearLayout llLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rb_align_center;
      RadioButton rbAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.id.rb_align_left;
      RadioButton rbAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.id.rb_align_right;
      RadioButton rbAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      // The image slots are checked in order 1 to 5; if slots 3 and 5 are both missing, the error
      // names siv_layout3, since it is reached first.
      id = R.id.siv_layout1;
      ShapeableImageView sivLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout1 == null) {
        break missingId;
      }

      id = R.id.siv_layout2;
      ShapeableImageView sivLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout2 == null) {
        break missingId;
      }

      id = R.id.siv_layout3;
      ShapeableImageView sivLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout3 == null) {
        break missingId;
      }

      id = R.id.siv_layout4;
      ShapeableImageView sivLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout4 == null) {
        break missingId;
      }

      id = R.id.siv_layout5;
      ShapeableImageView sivLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_preview_label;
      TextView tvPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLabel == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several parameters share a
      // type, so swapping two of them would still compile.
      return new FragmentGraphicLayoutsBinding((ConstraintLayout) rootView, btnSave, groupLayout,
          hsvLayouts, llLayoutContainer, rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign,
          sivLayout1, sivLayout2, sivLayout3, sivLayout4, sivLayout5, tvPreviewLabel, webView);
    }
    // Resolves the failing id to its resource name, for example package:id/rg_align, for the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
