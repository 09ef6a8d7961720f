/*
 * Binds the recycle_item_template_tab_thumbnail layout to typed fields: a MaterialCardView root,
 * also exposed as itemView, with an image view and two text views. The inflate overloads pass the
 * root to bind. bind looks up free_flag, casts the root, then looks up the remaining two ids,
 * throwing with the first id not found. Every field is set once through the private constructor,
 * which only bind calls.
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

public final class RecycleItemTemplateTabThumbnailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView freeFlag;

  /**
   * The same object as rootView; bind passes the cast root in both places.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final ImageView ivTemplateThumbnail;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemTemplateTabThumbnailBinding(@NonNull MaterialCardView rootView,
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
  public static RecycleItemTemplateTabThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplateTabThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent supplies layout params. attachToParent true requires a
    // non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.recycle_item_template_tab_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplateTabThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. The message therefore names the first missing
    // view in the order free_flag, iv_template_thumbnail, tv_label.
    missingId: {
      id = R.id.free_flag;
      TextView freeFlag = ViewBindings.findChildViewById(rootView, id);
      if (freeFlag == null) {
        break missingId;
      }

      // Placed after the free_flag lookup, so a missing free_flag is reported before a root of the
      // wrong type throws ClassCastException.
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

      return new RecycleItemTemplateTabThumbnailBinding((MaterialCardView) rootView, freeFlag,
          itemView, ivTemplateThumbnail, tvLabel);
    }
    // A missing tv_label gives "Missing required view with ID: com.meltetec.instabio:id/tv_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
