/*
 * Holds typed references to the guide-complete screen's two buttons and its KonfettiView under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind,
 * which can also wrap a root inflated elsewhere. bind finds the three children in a fixed order
 * and returns a holder only when all are present; a missing one ends the search with a
 * NullPointerException naming its resource id.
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

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityGuideCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCustomize;

  @NonNull
  public final MaterialButton btnMaybeLater;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Only bind calls this, after confirming that all three views exist.
   */
  private ActivityGuideCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCustomize, @NonNull MaterialButton btnMaybeLater, @NonNull KonfettiView konfettiView) {
    this.rootView = rootView;
    this.btnCustomize = btnCustomize;
    this.btnMaybeLater = btnMaybeLater;
    this.konfettiView = konfettiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; any attaching is done explicitly by the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_guide_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order of checks is btn_customize, btn_maybe_later, konfetti_view; the first one absent is
      // the one reported.
      id = R.id.btn_customize;
      MaterialButton btnCustomize = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomize == null) {
        break missingId;
      }

      id = R.id.btn_maybe_later;
      MaterialButton btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.konfetti_view;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it throws ClassCastException if it
      // is not.
      return new ActivityGuideCompleteBinding((ConstraintLayout) rootView, btnCustomize, btnMaybeLater, konfettiView);
    }
    // Example: a root lacking konfetti_view leaves id equal to R.id.konfetti_view, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
