/*
 * Inflates the fragment_graphic_link_more layout and holds its eight views, among them a save
 * button, a search check box and two text input layouts, as typed non-null fields. inflate builds
 * the tree and hands it to bind; bind walks the ids in a fixed order and calls the private
 * constructor only when all of them are found. Any absent view stops bind and raises an exception
 * that names the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentGraphicLinkMoreBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The check box is bound alone; wiring its state to any other view is left to the code that uses
   * this binding.
   */
  @NonNull
  public final MaterialCheckBox cbSearch;

  @NonNull
  public final QMUIConstraintLayout clSearchContainer;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final ImageView ivSearchHelp;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilHeadline;

  @NonNull
  public final TextView tvSearchLabel;

  /**
   * Private so that instances come only from bind, whose checks guarantee every argument is
   * non-null.
   */
  private FragmentGraphicLinkMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbSearch,
      @NonNull QMUIConstraintLayout clSearchContainer, @NonNull TextInputEditText etDesc,
      @NonNull ImageView ivSearchHelp, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilHeadline, @NonNull TextView tvSearchLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSearch = cbSearch;
    this.clSearchContainer = clSearchContainer;
    this.etDesc = etDesc;
    this.ivSearchHelp = ivSearchHelp;
    this.tilDescription = tilDescription;
    this.tilHeadline = tilHeadline;
    this.tvSearchLabel = tvSearchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicLinkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; parent is null and attachment
    // off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicLinkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params; because attachToRoot is false, root is the
    // inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_graphic_link_more, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicLinkMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Breaking out of this block bypasses the return, so only the error path below runs.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_search;
      MaterialCheckBox cbSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbSearch == null) {
        break missingId;
      }

      // Lookups search the whole subtree under rootView, so cl_search_container is found even when
      // it is nested inside another container.
      id = R.id.cl_search_container;
      QMUIConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_search_help;
      ImageView ivSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHelp == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_headline;
      TextInputLayout tilHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tilHeadline == null) {
        break missingId;
      }

      id = R.id.tv_search_label;
      TextView tvSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLabel == null) {
        break missingId;
      }

      // The eight views are passed in constructor order; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentGraphicLinkMoreBinding((ConstraintLayout) rootView, btnSave, cbSearch,
          clSearchContainer, etDesc, ivSearchHelp, tilDescription, tilHeadline, tvSearchLabel);
    }
    // Maps the id left from the failed lookup to its name, for example package:id/til_headline
    // when tilHeadline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
