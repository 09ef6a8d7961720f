/*
 * Binds the explore preview popup layout, whose root is a plain ConstraintLayout rather than a
 * QMUI one. It exposes the layout's done text view, its slide bar and its webView_container
 * layout. inflate creates the tree and passes it to bind. bind checks the three children in order
 * and either builds the binding or throws an exception naming the first missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.meltetec.instabio.R;

public final class ExplorePreviewPopupBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this field, so the layout root must be
   * that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final BLView viewSlideBar;

  @NonNull
  public final RelativeLayout webViewContainer;

  private ExplorePreviewPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDone,
      @NonNull BLView viewSlideBar, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.viewSlideBar = viewSlideBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePreviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters, and attaching happens through addView.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_preview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePreviewPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so it always identifies the current lookup when a break
    // exits the block. If webView_container alone is missing, the thrown message names it.
    missingId: {
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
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

      return new ExplorePreviewPopupBinding((ConstraintLayout) rootView, tvDone, viewSlideBar,
          webViewContainer);
    }
    // Resolves the failed ID to its resource name so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
