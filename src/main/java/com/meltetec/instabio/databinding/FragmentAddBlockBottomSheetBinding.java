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

import com.drake.statelayout.StateLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * Holds direct references to the views of R.layout.fragment_add_block_bottom_sheet, whose root is
 * a RelativeLayout. All nine child fields are non-null because bind checks each one before calling
 * the private constructor.
 */
public final class FragmentAddBlockBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToggleExpand;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilSearchBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialDivider viewDivider;

  private FragmentAddBlockBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivToggleExpand,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvTypes,
      @NonNull StateLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull TextInputLayout tilSearchBar, @NonNull TextView tvTitle,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToggleExpand = ivToggleExpand;
    this.rvSearchResult = rvSearchResult;
    this.rvTypes = rvTypes;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tilSearchBar = tilSearchBar;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, and binds the result to a new instance of FragmentAddBlockBottomSheetBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the fragment.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAddBlockBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, and binds the result to a new instance of FragmentAddBlockBottomSheetBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the fragment.
   * @param parent The parent that this fragment's UI should be attached to. The fragment should not
   * add the view itself, but this can be used to generate the LayoutParams of the view.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAddBlockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, because LayoutInflater.inflate with true would return
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_add_block_bottom_sheet, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given Views into a new instance of FragmentAddBlockBottomSheetBinding.
   *
   * @param rootView The root view of the inflated layout. This is in turn, bound
   * to the root field of the returned ViewBinding.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAddBlockBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the first missing view.
    int id;
    missingId: {
      // Lookups are confined to rootView's subtree, so ids such as iv_close or tv_title that also
      // appear in other layouts cannot match views outside this hierarchy.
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

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.til_search_bar;
      TextInputLayout tilSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBar == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentAddBlockBottomSheetBinding((RelativeLayout) rootView, ivClose,
          ivToggleExpand, rvSearchResult, rvTypes, stateLayout, tabLayout, tilSearchBar, tvTitle,
          viewDivider);
    }
    // Reports the resource name of the first missing id, for example
    // "com.meltetec.instabio:id/state_layout", and fails at bind time instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
