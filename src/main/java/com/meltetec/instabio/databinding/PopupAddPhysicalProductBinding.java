/*
 * Binds the popup_add_physical_product layout: a close icon, a RecyclerView of sources and a title
 * under a QMUIConstraintLayout root. inflate produces the view tree and passes it to bind, which
 * resolves the three children in order and either returns the binding or throws on the first
 * missing one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddPhysicalProductBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager, so the caller must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvSources;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, after all three lookups are non-null.
   */
  private PopupAddPhysicalProductBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSources, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSources = rvSources;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddPhysicalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddPhysicalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent, if given, only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.popup_add_physical_product, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddPhysicalProductBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it on the first view that could not be
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_sources;
      RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root view is a QMUIConstraintLayout; otherwise the cast throws.
      return new PopupAddPhysicalProductBinding((QMUIConstraintLayout) rootView, ivClose, rvSources,
          tvTitle);
    }
    // Runs only after a break, reporting the failing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
