/*
 * Holds typed references to the views of the fragment_faqs_basic layout, whose root is a
 * StateLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * add button and the RecyclerView by ID, and it throws at the first one it cannot find. The root
 * is exposed twice, through getRoot and the stateLayout field, because the root is itself that
 * StateLayout.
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

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentFaqsBasicBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvQas;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentFaqsBasicBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvQas,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvQas = rvQas;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while addView does the
    // attach below; calling with attachToParent true and a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_faqs_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBasicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call. id always holds
    // the ID of the last lookup tried, so the exception names the first view not found.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_qas;
      RecyclerView rvQas = ViewBindings.findChildViewById(rootView, id);
      if (rvQas == null) {
        break missingId;
      }

      // No lookup is done for stateLayout; the root is cast instead, so a root of any other type
      // fails with ClassCastException rather than the missing-view error.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentFaqsBasicBinding((StateLayout) rootView, btnAdd, rvQas, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
