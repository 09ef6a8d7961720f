/*
 * Gives typed references to the seven views of the popup_gallery_image_customize layout so callers
 * skip repeated lookups. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind finds each child by id and hands them all to the private constructor, and
 * it can also be called alone on a tree inflated elsewhere. Every field is final and set once, so
 * a binding always reflects the tree it was built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

@SuppressWarnings("unused")
public final class PopupGalleryImageCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageButton ibDone;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvSizeLabel;

  @NonNull
  public final TextView tvStyleLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PopupGalleryImageCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Slider cornerSlider, @NonNull MaterialDivider divider,
      @NonNull ImageButton ibDone, @NonNull Slider sizeSlider,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvSizeLabel,
      @NonNull TextView tvStyleLabel) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.divider = divider;
    this.ibDone = ibDone;
    this.sizeSlider = sizeSlider;
    this.tvCornerLabel = tvCornerLabel;
    this.tvSizeLabel = tvSizeLabel;
    this.tvStyleLabel = tvStyleLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGalleryImageCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so layout_
    // attributes on the root element are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGalleryImageCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and attaching
    // happens below via addView, so the returned binding always wraps the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.popup_gallery_image_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGalleryImageCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the missing
    // view: if corner_slider is found but divider is not, the message names divider and the later
    // five lookups never run.
    missingId: {
      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.size_slider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      TextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      // The layout's root element must be a QMUIConstraintLayout, or this cast throws
      // ClassCastException even when all children exist.
      return new PopupGalleryImageCustomizeBinding((QMUIConstraintLayout) rootView, cornerSlider,
          divider, ibDone, sizeSlider, tvCornerLabel, tvSizeLabel, tvStyleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
