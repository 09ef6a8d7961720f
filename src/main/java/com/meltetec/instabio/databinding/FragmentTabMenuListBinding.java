/*
 * Binds the fragment_tab_menu_list layout, whose top view is a ConstraintLayout, exposing its
 * three required children as final fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent and then call bind. bind resolves btn_add, rv_list
 * and tv_caption in that order. A missing child aborts bind with a NullPointerException naming its
 * id, so a returned binding always has all three views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentTabMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCaption;

  private FragmentTabMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvList, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvList = rvList;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root equal to the layout's own top view, which bind casts to
    // ConstraintLayout. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tab_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMenuListBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // On the first null lookup, the break skips the constructor call. For example, with rv_list
    // absent, id still names rv_list and tv_caption is never looked up.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new FragmentTabMenuListBinding((ConstraintLayout) rootView, btnAdd, rvList,
          tvCaption);
    }
    // Converts the stored id into its full resource name so the message identifies the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
