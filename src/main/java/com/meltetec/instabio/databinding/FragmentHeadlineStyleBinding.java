/*
 * Holds typed references to the views of the fragment_headline_style layout, whose root is a
 * LinearLayout. The three radio buttons and their radio group come from the layout either through
 * inflate, which then calls bind, or through bind on an existing root. Every lookup must succeed
 * before an instance is built. A failed lookup ends in a NullPointerException that names the
 * resource.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentHeadlineStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBorder;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbDoubleLine;

  @NonNull
  public final RadioGroup rgHeadlineStyle;

  private FragmentHeadlineStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBorder, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbDoubleLine, @NonNull RadioGroup rgHeadlineStyle) {
    this.rootView = rootView;
    this.rbBorder = rbBorder;
    this.rbDefault = rbDefault;
    this.rbDoubleLine = rbDoubleLine;
    this.rgHeadlineStyle = rgHeadlineStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadlineStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadlineStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView is called afterwards; the inflater itself is
    // never asked to attach.
    View root = inflater.inflate(R.layout.fragment_headline_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadlineStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches all descendants, so the buttons are found whether or not they
      // sit inside rg_headline_style.
      id = R.id.rb_border;
      RadioButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_double_line;
      RadioButton rbDoubleLine = ViewBindings.findChildViewById(rootView, id);
      if (rbDoubleLine == null) {
        break missingId;
      }

      // The group is checked last, so if both it and a button are absent, the error names the
      // button.
      id = R.id.rg_headline_style;
      RadioGroup rgHeadlineStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgHeadlineStyle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentHeadlineStyleBinding((LinearLayout) rootView, rbBorder, rbDefault,
          rbDoubleLine, rgHeadlineStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
