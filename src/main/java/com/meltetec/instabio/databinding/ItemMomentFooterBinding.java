/*
 * Binds the item_moment_footer layout, whose root is a LinearLayout holding an arrow image and a
 * text view. inflate creates the tree and bind resolves both children by id or throws with the
 * missing id's name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class ItemMomentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFooterArrow;

  @NonNull
  public final TextView tvFooterText;

  private ItemMomentFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFooterArrow, @NonNull TextView tvFooterText) {
    this.rootView = rootView;
    this.ivFooterArrow = ivFooterArrow;
    this.tvFooterText = tvFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets either failed lookup leave the block with id still set to that lookup's id,
    // so one throw site serves both checks.
    missingId: {
      id = R.id.iv_footer_arrow;
      ImageView ivFooterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterArrow == null) {
        break missingId;
      }

      id = R.id.tv_footer_text;
      TextView tvFooterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last, after both children are found; a root of any
      // other type fails here.
      return new ItemMomentFooterBinding((LinearLayout) rootView, ivFooterArrow, tvFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
