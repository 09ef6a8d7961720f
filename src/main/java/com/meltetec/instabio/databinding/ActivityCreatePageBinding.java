/*
 * Binds the page-creation layout, whose root is a ConstraintLayout, to typed final fields for its
 * toolbar, done icon, bottom action area and web view container. inflate builds the tree from that
 * layout and hands the root to bind. bind looks up seven children in a fixed order and passes them
 * to the private constructor. The first lookup that returns null stops the process, and a
 * NullPointerException names that id, so a returned binding has every field set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

/**
 * Immutable once built: the fields point at the views found when bind ran and are never
 * reassigned.
 */
public final class ActivityCreatePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomAction;

  /**
   * A ConstraintLayout Group holds no children of its own; changing its visibility changes that of
   * the views it references, yet here it is looked up by id like any other child.
   */
  @NonNull
  public final Group groupAction;

  @NonNull
  public final ImageView ivDone;

  /**
   * Only the container is bound. Views placed inside it at runtime did not exist when bind ran, so
   * whoever adds them must keep track of them.
   */
  @NonNull
  public final RelativeLayout rlWebViewContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both action fields are MaterialButton despite the tv prefix, so the layout must declare
   * buttons of that class under these ids.
   */
  @NonNull
  public final MaterialButton tvOrderComponent;

  @NonNull
  public final MaterialButton tvPagePreview;

  /**
   * Private, so instances come only from bind. The argument order in bind's final call must match
   * this parameter list, because several neighbouring parameters share a type.
   */
  private ActivityCreatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomAction, @NonNull Group groupAction,
      @NonNull ImageView ivDone, @NonNull RelativeLayout rlWebViewContainer,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton tvOrderComponent,
      @NonNull MaterialButton tvPagePreview) {
    this.rootView = rootView;
    this.clBottomAction = clBottomAction;
    this.groupAction = groupAction;
    this.ivDone = ivDone;
    this.rlWebViewContainer = rlWebViewContainer;
    this.toolbar = toolbar;
    this.tvOrderComponent = tvOrderComponent;
    this.tvPagePreview = tvPagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own ConstraintLayout, which
    // is what bind casts to.
    View root = inflater.inflate(R.layout.activity_create_page, parent, false);
    // Adding by hand means parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id keeps the value set just before the failed check; the code after this block uses it to
    // name the missing view.
    missingId: {
      id = R.id.cl_bottom_action;
      ConstraintLayout clBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAction == null) {
        break missingId;
      }

      id = R.id.group_action;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // The id mixes cases, as in rl_webView_container, and must match the layout exactly.
      id = R.id.rl_webView_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_component;
      MaterialButton tvOrderComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComponent == null) {
        break missingId;
      }

      id = R.id.tv_page_preview;
      MaterialButton tvPagePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPagePreview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityCreatePageBinding((ConstraintLayout) rootView, clBottomAction, groupAction,
          ivDone, rlWebViewContainer, toolbar, tvOrderComponent, tvPagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing any of the seven ids fails at bind time rather
    // than on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
