/*
 * Binds the guide-customize screen, exposing two buttons, two floating action buttons, an image
 * button and a RelativeLayout container as typed fields under a ConstraintLayout root. Each
 * inflate overload inflates the layout and then calls bind, which also accepts a root inflated
 * elsewhere. bind looks up all six children in declaration order and builds the holder only when
 * every lookup succeeds. The first failed lookup stops the search and raises a
 * NullPointerException naming that child's resource id, so a holder never exists with only some of
 * its views set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltetec.instabio.R;

public final class ActivityGuideCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final FloatingActionButton fabAddComponent;

  @NonNull
  public final FloatingActionButton fabSwitchTemplate;

  @NonNull
  public final ImageButton ibBackward;

  @NonNull
  public final RelativeLayout rlWebContainer;

  /**
   * Private, so instances come only from bind, and each of the six views is non-null.
   */
  private ActivityGuideCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDone, @NonNull MaterialButton btnSkip, @NonNull FloatingActionButton fabAddComponent, @NonNull FloatingActionButton fabSwitchTemplate, @NonNull ImageButton ibBackward, @NonNull RelativeLayout rlWebContainer) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.fabAddComponent = fabAddComponent;
    this.fabSwitchTemplate = fabSwitchTemplate;
    this.ibBackward = ibBackward;
    this.rlWebContainer = rlWebContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityGuideCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are computed; attaching happens through
    // addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each of the six lookups, so after any break it names the view that
      // was missing.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Both floating action buttons are required; a layout that omits either one fails here,
      // before ib_backward and rl_web_container are checked.
      id = R.id.fab_add_component;
      FloatingActionButton fabAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (fabAddComponent == null) {
        break missingId;
      }

      id = R.id.fab_switch_template;
      FloatingActionButton fabSwitchTemplate = ViewBindings.findChildViewById(rootView, id);
      if (fabSwitchTemplate == null) {
        break missingId;
      }

      id = R.id.ib_backward;
      ImageButton ibBackward = ViewBindings.findChildViewById(rootView, id);
      if (ibBackward == null) {
        break missingId;
      }

      id = R.id.rl_web_container;
      RelativeLayout rlWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityGuideCustomizeBinding((ConstraintLayout) rootView, btnDone, btnSkip, fabAddComponent, fabSwitchTemplate, ibBackward, rlWebContainer);
    }
    // Example: btn_done, btn_skip and both floating action buttons are found but ib_backward is
    // not, so id holds R.id.ib_backward, rl_web_container is never searched, and the message names
    // ib_backward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
