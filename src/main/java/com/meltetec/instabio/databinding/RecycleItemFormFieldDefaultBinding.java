/*
 * Binds the recycle_item_form_field_default layout, a QMUIConstraintLayout root with one required
 * text view for the field name. Inflation ends in bind, which returns a holder once tv_field_name
 * is found and throws otherwise.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemFormFieldDefaultBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvFieldName;

  private RecycleItemFormFieldDefaultBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvFieldName) {
    this.rootView = rootView;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormFieldDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached and any attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormFieldDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_form_field_default, parent, false);
    // parent is dereferenced here without a check, so attachToParent set to true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormFieldDefaultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // With a single lookup, a failure here always names tv_field_name.
    missingId: {
      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a QMUIConstraintLayout.
      return new RecycleItemFormFieldDefaultBinding((QMUIConstraintLayout) rootView, tvFieldName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
