/*
 * Binds the dynamic theme preview popup layout and exposes its create button, its slide bar view
 * and the RelativeLayout with ID webView_container. Both inflate overloads end in bind, which
 * finds the three children by ID in order and throws on the first one that is absent. A returned
 * instance therefore always has every reference set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.noober.background.view.BLView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class DynamicThemePreviewPopupBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind requires the view handed to it to be a QMUIConstraintLayout.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton tvCreate;

  @NonNull
  public final BLView viewSlideBar;

  @NonNull
  public final RelativeLayout webViewContainer;

  private DynamicThemePreviewPopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton tvCreate, @NonNull BLView viewSlideBar,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.viewSlideBar = viewSlideBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemePreviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemePreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dynamic_theme_preview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemePreviewPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor call and lands on the throw, with id holding
    // the lookup that failed. For example, id is view_slide_bar when only tv_create was found.
    missingId: {
      id = R.id.tv_create;
      MaterialButton tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      BLView viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      id = R.id.webView_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new DynamicThemePreviewPopupBinding((QMUIConstraintLayout) rootView, tvCreate,
          viewSlideBar, webViewContainer);
    }
    // getResourceName gives the readable resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
