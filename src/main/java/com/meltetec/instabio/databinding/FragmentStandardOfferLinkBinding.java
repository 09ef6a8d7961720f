/*
 * Gives typed access to the fragment_standard_offer_link layout: an EditText, an ImageView, and a
 * RadioGroup with two RadioButtons plus a TextView, all under a ConstraintLayout root. Either
 * inflate overload creates the views and calls bind. bind looks up each child by id and stops at
 * the first one missing with a NullPointerException naming it. Otherwise it builds an instance
 * whose fields are all non-null and fixed for its lifetime.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentStandardOfferLinkBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view to add to a container, with every field below lying
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLongLink;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLongLink;

  @NonNull
  public final RadioButton rbShortLink;

  @NonNull
  public final TextView tvShortLink;

  /**
   * Private, so the only way to get an instance is through bind, which has already verified each
   * view.
   */
  private FragmentStandardOfferLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLongLink, @NonNull ImageView ivCopy, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbLongLink, @NonNull RadioButton rbShortLink,
      @NonNull TextView tvShortLink) {
    this.rootView = rootView;
    this.etLongLink = etLongLink;
    this.ivCopy = ivCopy;
    this.radioGroup = radioGroup;
    this.rbLongLink = rbLongLink;
    this.rbShortLink = rbShortLink;
    this.tvShortLink = tvShortLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardOfferLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes
    // and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardOfferLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is added to it below, and only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_standard_offer_link, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardOfferLinkBinding bind(@NonNull View rootView) {
    // Records the id of each lookup in turn, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.et_long_link;
      EditText etLongLink = ViewBindings.findChildViewById(rootView, id);
      if (etLongLink == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // This id is spelled radioGroup, unlike the snake_case ids around it, so the layout must
      // declare exactly that name for the lookup to succeed.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_long_link;
      RadioButton rbLongLink = ViewBindings.findChildViewById(rootView, id);
      if (rbLongLink == null) {
        break missingId;
      }

      id = R.id.rb_short_link;
      RadioButton rbShortLink = ViewBindings.findChildViewById(rootView, id);
      if (rbShortLink == null) {
        break missingId;
      }

      id = R.id.tv_short_link;
      TextView tvShortLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLink == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root passed to bind is not a
      // ConstraintLayout.
      return new FragmentStandardOfferLinkBinding((ConstraintLayout) rootView, etLongLink, ivCopy,
          radioGroup, rbLongLink, rbShortLink, tvShortLink);
    }
    // Reached only by a break. If, say, rb_short_link was missing, id holds R.id.rb_short_link,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
