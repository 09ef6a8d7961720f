/*
 * Binds the bottom_sheet_add_graphic_link layout, whose root is a QMUILinearLayout holding one
 * RecyclerView. inflate creates the tree and hands its root to bind, which throws a
 * NullPointerException naming rv_type if that view is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class BottomSheetAddGraphicLinkBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  private BottomSheetAddGraphicLinkBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    // The only child this binding exposes; bind sets it only after finding it, so it is never null
    // here.
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddGraphicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddGraphicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_add_graphic_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddGraphicLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a QMUILinearLayout.
      return new BottomSheetAddGraphicLinkBinding((QMUILinearLayout) rootView, rvType);
    }
    // Reached only when rv_type was not found, so id equals R.id.rv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
