/*
 * Binds the customize header layout, whose views are inflated directly into a caller-supplied
 * parent rather than under a root of their own. The parent therefore becomes the binding's root.
 * bind looks up the done icon, the loading bar, the radio group with its two buttons, and the
 * divider beneath it, and throws on the first one not found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class LayoutContentCustomizeHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which here is the
   * caller's parent, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbContent;

  @NonNull
  public final RadioButton rbStyle;

  @NonNull
  public final MaterialDivider viewDivider;

  private LayoutContentCustomizeHeaderBinding(@NonNull View rootView, @NonNull ImageView ivDone,
      @NonNull ProgressBar pbLoading, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbContent, @NonNull RadioButton rbStyle,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.pbLoading = pbLoading;
    this.radioGroup = radioGroup;
    this.rbContent = rbContent;
    this.rbStyle = rbStyle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, and it always attaches, so a parent is required.
   */
  @NonNull
  public static LayoutContentCustomizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the views to it. Its return value is ignored
    // because parent is bound directly.
    inflater.inflate(R.layout.layout_content_customize_header, parent);
    // Binding the parent means the lookups search all of its descendants, including any views it
    // held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutContentCustomizeHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_content;
      RadioButton rbContent = ViewBindings.findChildViewById(rootView, id);
      if (rbContent == null) {
        break missingId;
      }

      id = R.id.rb_style;
      RadioButton rbStyle = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new LayoutContentCustomizeHeaderBinding(rootView, ivDone, pbLoading, radioGroup,
          rbContent, rbStyle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
