/*
 * Binds a header whose views are inflated straight into a caller-supplied parent rather than under
 * a root of their own, so the binding's root is that parent. inflate therefore takes a required
 * parent and has no overload without one. bind then finds ivDone, progressBar, tvTitle and
 * viewDivider among the given view's children; calling bind on any container that already holds
 * those ids works the same way.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class LayoutBlockCustomizeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialDivider viewDivider;

  private LayoutBlockCustomizeHeaderBinding(@NonNull View rootView, @NonNull ImageView ivDone,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockCustomizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail with a clear message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so no
    // addView is needed and this binding cannot be inflated detached.
    inflater.inflate(R.layout.layout_block_customize_header, parent);
    // Binding the parent itself is what makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutBlockCustomizeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_done, progress_bar, tv_title, view_divider; for example, if only view_divider
    // is absent, the first three succeed and the break leaves id at R.id.view_divider.
    missingId: {
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // No cast is needed here since the root is kept as a View, so any container type is
      // accepted.
      return new LayoutBlockCustomizeHeaderBinding(rootView, ivDone, progressBar, tvTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
