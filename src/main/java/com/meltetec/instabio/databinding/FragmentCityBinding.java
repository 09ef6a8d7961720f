/*
 * Binds a layout whose root view is itself the city RecyclerView. Because there are no children to
 * look up, bind only checks for null and casts.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView; both fields hold the one RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCities;

  private FragmentCityBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCities) {
    this.rootView = rootView;
    this.rvCities = rvCities;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, since no child lookup would otherwise fail early
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed: the list is the root itself, so a root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView rvCities = (RecyclerView) rootView;

    return new FragmentCityBinding((RecyclerView) rootView, rvCities);
  }
}
