/*
 * Binds the fragment_contact_details_style layout, whose LinearLayout root holds one required
 * child, a RelativeLayout found by id. inflate builds the root and hands it to bind, which checks
 * that child and either builds the binding or throws naming the missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentContactDetailsStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWebViewContainer;

  private FragmentContactDetailsStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWebViewContainer) {
    this.rootView = rootView;
    this.rlWebViewContainer = rlWebViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, if asked for, happens on
    // the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_details_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsStyleBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rl_webView_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the one child exists; the LinearLayout cast
      // fails if the given root is another type.
      return new FragmentContactDetailsStyleBinding((LinearLayout) rootView, rlWebViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
