/*
 * Gives typed access to the popup_tiktok_customize layout, which has two Material sliders, one for
 * corners and one for margins, each with a label. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves the four children by id in a fixed order and stops at the
 * first one it cannot find. A returned binding therefore carries no null view. Its root must be a
 * QMUIConstraintLayout, because bind casts it before building the object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupTiktokCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A com.google.android.material Slider, so its value is read and set as a float within the
   * slider's own value range.
   */
  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvMarginLabel;

  /**
   * Private. bind is the only caller and passes only views whose lookups succeeded.
   */
  private PopupTiktokCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Slider cornerSlider, @NonNull Slider marginSlider,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvMarginLabel) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.marginSlider = marginSlider;
    this.tvCornerLabel = tvCornerLabel;
    this.tvMarginLabel = tvMarginLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root gets no parent-derived layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static PopupTiktokCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. The root is added with addView afterwards,
   * which needs a non-null parent whenever the flag is true.
   */
  @NonNull
  public static PopupTiktokCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tiktok_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout that has corner_slider but lacks margin_slider and tv_margin_label fails at
   * the second check. The exception names margin_slider, and the two label lookups never run.
   */
  @NonNull
  public static PopupTiktokCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      return new PopupTiktokCustomizeBinding((QMUIConstraintLayout) rootView, cornerSlider,
          marginSlider, tvCornerLabel, tvMarginLabel);
    }
    // Produces names like "com.meltetec.instabio:id/margin_slider" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
