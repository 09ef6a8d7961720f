/*
 * Gives typed access to the views of a text gallery card: a more button, an image, and title and
 * description texts. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up four required children in a fixed order, throws naming the first absent one, and
 * otherwise builds the binding. The root card is cast rather than looked up and is stored as both
 * rootView and itemView.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class RecycleItemTextGalleryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton ibMore;

  /**
   * The same object as the root, because bind fills it by casting rootView.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemTextGalleryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton ibMore, @NonNull MaterialCardView itemView, @NonNull ImageView ivImage,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTextGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTextGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and with attachToParent true the view is added
    // afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_text_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTextGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ib_more;
      // The lookup is generic, so a view of another class at this id surfaces here as
      // ClassCastException, not as the missing-view exception.
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      // The cast comes after the ib_more check, so a missing ib_more is reported before any cast
      // failure on the root.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemTextGalleryBinding((MaterialCardView) rootView, ibMore, itemView,
          ivImage, tvDesc, tvTitle);
    }
    // id still holds the failing lookup. If tv_desc and tv_title are both absent, tv_desc is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
