package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

/**
 * Holds direct references to the five views of R.layout.fragment_add_button_bottom_sheet, with a
 * RelativeLayout root. Every field is non-null because bind checks each view before construction.
 */
public final class FragmentAddButtonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToggleExpand;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialDivider viewDivider;

  private FragmentAddButtonBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivToggleExpand,
      @NonNull RecyclerView rvTypes, @NonNull TextView tvTitle,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToggleExpand = ivToggleExpand;
    this.rvTypes = rvTypes;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, and binds the result to a new instance of FragmentAddButtonBottomSheetBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the fragment.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAddButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, and binds the result to a new instance of FragmentAddButtonBottomSheetBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the fragment.
   * @param parent The parent that this fragment's UI should be attached to. The fragment should not
   * add the view itself, but this can be used to generate the LayoutParams of the view.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAddButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the returned view is the layout root and not parent.
    // Attachment is done by addView below.
    View root = inflater.inflate(R.layout.fragment_add_button_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given Views into a new instance of FragmentAddButtonBottomSheetBinding.
   *
   * @param rootView The root view of the inflated layout. This is in turn, bound
   * to the root field of the returned ViewBinding.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAddButtonBottomSheetBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // Searches only within rootView's subtree. The same id names in other layouts do not
      // interfere.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_toggle_expand;
      ImageView ivToggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleExpand == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentAddButtonBottomSheetBinding((RelativeLayout) rootView, ivClose, ivToggleExpand,
          rvTypes, tvTitle, viewDivider);
    }
    // Names the first missing view in the message, for example "com.meltetec.instabio:id/rv_types",
    // rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
