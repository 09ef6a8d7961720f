/*
 * Inflates the extra-choice row and binds its QMUILinearLayout root plus price and title
 * TextViews. Callers either inflate a fresh row, optionally attaching it to a parent, or call bind
 * on a view that is already inflated. Both routes return only when every child is found.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class RecycleItemPreviewExtraChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvChoicePrice;

  @NonNull
  public final TextView tvChoiceTitle;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private RecycleItemPreviewExtraChoiceBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvChoicePrice, @NonNull TextView tvChoiceTitle) {
    this.rootView = rootView;
    this.tvChoicePrice = tvChoicePrice;
    this.tvChoiceTitle = tvChoiceTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPreviewExtraChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater generates no layout params for the root, so layout_ attributes
    // on the root tag are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPreviewExtraChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_preview_extra_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPreviewExtraChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_choice_price;
      // The price lookup runs first, so a row missing both IDs reports tv_choice_price.
      TextView tvChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_choice_title;
      TextView tvChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout, or this cast throws ClassCastException.
      return new RecycleItemPreviewExtraChoiceBinding((QMUILinearLayout) rootView, tvChoicePrice,
          tvChoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
