/*
 * Binds the recycle_item_template_tab_thumbnail_grid layout to typed fields. Its ids and view
 * types match RecycleItemTemplateTabThumbnailBinding, but it inflates its own layout resource, so
 * that layout must contain all four views itself. bind looks up free_flag, casts the root to
 * MaterialCardView, then finds iv_template_thumbnail and tv_label, throwing at the first id not
 * found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class RecycleItemTemplateTabThumbnailGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView freeFlag;

  /**
   * The same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final ImageView ivTemplateThumbnail;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemTemplateTabThumbnailGridBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView freeFlag, @NonNull MaterialCardView itemView,
      @NonNull ImageView ivTemplateThumbnail, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.freeFlag = freeFlag;
    this.itemView = itemView;
    this.ivTemplateThumbnail = ivTemplateThumbnail;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTemplateTabThumbnailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplateTabThumbnailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params apply, then adds explicitly.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_template_tab_thumbnail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplateTabThumbnailGridBinding bind(@NonNull View rootView) {
    int id;
    // If free_flag exists but iv_template_thumbnail does not, the break leaves id on
    // iv_template_thumbnail. The message then names it, and tv_label is never searched.
    missingId: {
      id = R.id.free_flag;
      TextView freeFlag = ViewBindings.findChildViewById(rootView, id);
      if (freeFlag == null) {
        break missingId;
      }

      // The cast sits after the free_flag lookup, so a missing free_flag is reported before a
      // wrong root type causes ClassCastException.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = R.id.iv_template_thumbnail;
      ImageView ivTemplateThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new RecycleItemTemplateTabThumbnailGridBinding((MaterialCardView) rootView, freeFlag,
          itemView, ivTemplateThumbnail, tvLabel);
    }
    // getResourceName yields package:type/entry, for example "com.meltetec.instabio:id/free_flag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
