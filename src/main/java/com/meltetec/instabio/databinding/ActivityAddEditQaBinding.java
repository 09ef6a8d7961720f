/*
 * Inflates or wraps the activity_add_edit_qa layout and exposes its publish button, tab strip,
 * toolbar and ViewPager2, under a ConstraintLayout root, as typed final fields. Both inflate
 * overloads delegate to bind. bind resolves the four ids in order and builds the binding only when
 * all of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPublish;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; instances come only from bind, after every view has been checked.
   */
  private ActivityAddEditQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPublish, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root, not parent, is what reaches bind.
    // parent, when given, still supplies layout params, and adding it to parent happens separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_edit_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditQaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookup order is btn_publish, tab_layout, toolbar, view_pager2. id keeps the first of
    // these that is absent.
    missingId: {
      id = R.id.btn_publish;
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top view has another type fails here
      // with ClassCastException.
      return new ActivityAddEditQaBinding((ConstraintLayout) rootView, btnPublish, tabLayout,
          toolbar, viewPager2);
    }
    // The message carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
