/*
 * Inflates or binds the fragment_web_app_tab_edit layout and keeps typed references to its
 * LinearLayout root, three MaterialButtons, a FrameLayout and a RelativeLayout. Both inflate
 * overloads delegate to bind. bind checks five ids in order and throws a NullPointerException
 * carrying the resource name of the first absent one; otherwise it returns an instance with every
 * field set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentWebAppTabEditBinding implements ViewBinding {
  /**
   * Root of this tree, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddTab;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final MaterialButton btnStyle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout webViewContainer;

  private FragmentWebAppTabEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddTab, @NonNull MaterialButton btnSort,
      @NonNull MaterialButton btnStyle, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.btnAddTab = btnAddTab;
    this.btnSort = btnSort;
    this.btnStyle = btnStyle;
    this.fragmentContainer = fragmentContainer;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebAppTabEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebAppTabEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not parent, and still lets parent
    // supply LayoutParams. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_web_app_tab_edit, parent, false);
    // addView is called on parent without a check, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebAppTabEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.btn_add_tab;
      MaterialButton btnAddTab = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTab == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_style;
      MaterialButton btnStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnStyle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.webView_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new FragmentWebAppTabEditBinding((LinearLayout) rootView, btnAddTab, btnSort, btnStyle,
          fragmentContainer, webViewContainer);
    }
    // Builds the message from the name of the missing id, of the form package:id/entry; for
    // example, it ends in id/btn_sort if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
