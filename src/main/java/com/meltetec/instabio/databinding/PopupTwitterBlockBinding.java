/*
 * Gives typed access to nine views of the popup_twitter_block layout below its
 * QMUIConstraintLayout root. Among them are a content container, a tweet URL input, two radio
 * buttons with a radio group, an options group and a view stub. Either inflate overload hands the
 * inflated root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find, so a returned binding never carries a null view. Callers that already hold
 * an inflated root can call bind directly.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupTwitterBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility is applied to the views it lists
   * in the layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupOptions;

  @NonNull
  public final RadioButton rbCurrent;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextInputLayout tilTweetUrl;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOptionsLabel;

  /**
   * Inflating a ViewStub replaces it in its parent with the inflated layout. After that, this
   * field still points at the removed stub, and a second inflate call on it throws an
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub viewStubStyle;

  /**
   * Private. bind is the only caller, so each argument has already been null-checked.
   */
  private PopupTwitterBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupOptions,
      @NonNull RadioButton rbCurrent, @NonNull RadioButton rbLatest, @NonNull RadioGroup rgOptions,
      @NonNull TextInputLayout tilTweetUrl, @NonNull TextView tvLabel,
      @NonNull TextView tvOptionsLabel, @NonNull ViewStub viewStubStyle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupOptions = groupOptions;
    this.rbCurrent = rbCurrent;
    this.rbLatest = rbLatest;
    this.rgOptions = rgOptions;
    this.tilTweetUrl = tilTweetUrl;
    this.tvLabel = tvLabel;
    this.tvOptionsLabel = tvOptionsLabel;
    this.viewStubStyle = viewStubStyle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTwitterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true it must
   * be non-null, since addView is then called on it.
   */
  @NonNull
  public static PopupTwitterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_twitter_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking both rg_options and tv_label fails on rg_options, which is checked
   * fifth, and tv_label is never looked up.
   */
  @NonNull
  public static PopupTwitterBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_options;
      Group groupOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.rb_current;
      RadioButton rbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrent == null) {
        break missingId;
      }

      id = R.id.rb_latest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.til_tweet_url;
      TextInputLayout tilTweetUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilTweetUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_options_label;
      TextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsLabel == null) {
        break missingId;
      }

      id = R.id.view_stub_style;
      ViewStub viewStubStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStyle == null) {
        break missingId;
      }

      return new PopupTwitterBlockBinding((QMUIConstraintLayout) rootView, clContent, groupOptions,
          rbCurrent, rbLatest, rgOptions, tilTweetUrl, tvLabel, tvOptionsLabel, viewStubStyle);
    }
    // id still holds the value assigned just before the failing lookup, so the name resolved here
    // is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, e.g. "com.meltetec.instabio:id/tv_options_label".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
