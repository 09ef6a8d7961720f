/*
 * Holds typed references to the views of the popup_sensitive_content layout: its QMUILinearLayout
 * root, five RadioButtons and one RadioGroup. Both inflate overloads inflate that layout and hand
 * its root to bind. bind can also be called on a tree inflated elsewhere. bind resolves each id in
 * a fixed order and either returns a binding with every field set or throws, naming the first id
 * it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

/**
 * The constructor is private, so bind is the only way to get an instance and no field is ever
 * null.
 */
public final class PopupSensitiveContentBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RadioButton rb18;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rbDisabled;

  @NonNull
  public final RadioButton rbSensitiveContent;

  @NonNull
  public final RadioGroup rgSensitiveLevel;

  private PopupSensitiveContentBinding(@NonNull QMUILinearLayout rootView, @NonNull RadioButton rb18,
      @NonNull RadioButton rb21, @NonNull RadioButton rb25, @NonNull RadioButton rbDisabled,
      @NonNull RadioButton rbSensitiveContent, @NonNull RadioGroup rgSensitiveLevel) {
    this.rootView = rootView;
    this.rb18 = rb18;
    this.rb21 = rb21;
    this.rb25 = rb25;
    this.rbDisabled = rbDisabled;
    this.rbSensitiveContent = rbSensitiveContent;
    this.rgSensitiveLevel = rgSensitiveLevel;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSensitiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSensitiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sensitive_content, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSensitiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return below and leaves id at the lookup that failed.
    missingId: {
      id = R.id.rb_18;
      RadioButton rb18 = ViewBindings.findChildViewById(rootView, id);
      if (rb18 == null) {
        break missingId;
      }

      id = R.id.rb_21;
      RadioButton rb21 = ViewBindings.findChildViewById(rootView, id);
      if (rb21 == null) {
        break missingId;
      }

      id = R.id.rb_25;
      RadioButton rb25 = ViewBindings.findChildViewById(rootView, id);
      if (rb25 == null) {
        break missingId;
      }

      id = R.id.rb_disabled;
      RadioButton rbDisabled = ViewBindings.findChildViewById(rootView, id);
      if (rbDisabled == null) {
        break missingId;
      }

      id = R.id.rb_sensitive_content;
      RadioButton rbSensitiveContent = ViewBindings.findChildViewById(rootView, id);
      if (rbSensitiveContent == null) {
        break missingId;
      }

      id = R.id.rg_sensitive_level;
      RadioGroup rgSensitiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgSensitiveLevel == null) {
        break missingId;
      }

      // The root itself must be a QMUILinearLayout, otherwise this cast throws ClassCastException.
      return new PopupSensitiveContentBinding((QMUILinearLayout) rootView, rb18, rb21, rb25,
          rbDisabled, rbSensitiveContent, rgSensitiveLevel);
    }
    // The name has the form package:id/entry, for example ending in id/rb_21 when that button is
    // absent; if rb_25 were missing too, only rb_21 would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
