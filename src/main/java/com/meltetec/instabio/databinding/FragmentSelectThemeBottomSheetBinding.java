/*
 * Ties the theme picker bottom sheet layout to typed view fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds the close button, the theme
 * list and the title by id and stores them with the root in one immutable object. Callers reach
 * each view through the public fields and attach getRoot to the screen.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentSelectThemeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectThemeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvThemes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvThemes = rvThemes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectThemeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectThemeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that suit the
    // parent without adding it. The addView below then attaches it once, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_theme_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectThemeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id that was not
    // found. The error therefore names the first absent view in field order, such as
    // com.meltetec.instabio:id/ib_close.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectThemeBottomSheetBinding((ConstraintLayout) rootView, ibClose,
          rvThemes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
