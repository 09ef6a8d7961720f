/*
 * Binds the fragment_tab_menu_sort_child layout, whose top view is a QMUIConstraintLayout, and
 * exposes its single required child, rv_tabs. The inflate overloads inflate detached, attach by
 * hand when asked and delegate to bind. bind either returns a complete binding or throws a
 * NullPointerException naming rv_tabs.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentTabMenuSortChildBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTabs;

  private FragmentTabMenuSortChildBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvTabs) {
    this.rootView = rootView;
    this.rvTabs = rvTabs;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMenuSortChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMenuSortChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which is what bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_menu_sort_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMenuSortChildBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      // Reached only when rv_tabs was found. The root must be a QMUIConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentTabMenuSortChildBinding((QMUIConstraintLayout) rootView, rvTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
