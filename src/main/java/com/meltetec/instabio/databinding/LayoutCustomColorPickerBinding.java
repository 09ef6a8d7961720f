/*
 * Binds the layout_custom_color_picker layout, whose LinearLayout root holds an ImageView and a
 * RecyclerView. Callers go through either inflate overload, both of which end in bind, or call
 * bind on a view they already have. bind finds both children by id and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class LayoutCustomColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorPicker;

  @NonNull
  public final RecyclerView rvColors;

  /**
   * Private so that instances only come from bind, which has already checked that both child
   * arguments are non-null.
   */
  private LayoutCustomColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColorPicker, @NonNull RecyclerView rvColors) {
    this.rootView = rootView;
    this.ivColorPicker = ivColorPicker;
    this.rvColors = rvColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomColorPickerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_color_picker;
      ImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      // Reached only after iv_color_picker was found; if rv_colors is then missing, the error
      // names rv_colors.
      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      return new LayoutCustomColorPickerBinding((LinearLayout) rootView, ivColorPicker, rvColors);
    }
    // getResourceName turns the int id into its resource name for the message. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
