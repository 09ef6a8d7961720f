/*
 * Binds the chat button customize layout, whose root is a ScrollView holding two edit texts, four
 * image views, three text views and a material divider. Both inflate overloads end in bind. bind
 * looks up the ten children by ID in a fixed order and stops at the first missing one. When all
 * are present it builds the holder with the root cast to ScrollView. Because the fields are final
 * and set only by the constructor, the holder's view references never change after binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class FragmentChatButtonCustomizeBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView, matching the cast done in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, so the layout may use any TextView subclass for this ID; the lookup only
   * checks that type.
   */
  @NonNull
  public final TextView cbThanksMsg;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoPlaceholder;

  @NonNull
  public final TextView tvLogoLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Called only from bind, once every one of the ten lookups has returned a view.
   */
  private FragmentChatButtonCustomizeBinding(@NonNull ScrollView rootView,
      @NonNull TextView cbThanksMsg, @NonNull EditText etMsg, @NonNull EditText etName,
      @NonNull ImageView ivClear, @NonNull ImageView ivDone, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoPlaceholder, @NonNull TextView tvLogoLabel,
      @NonNull TextView tvNameLabel, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.cbThanksMsg = cbThanksMsg;
    this.etMsg = etMsg;
    this.etName = etName;
    this.ivClear = ivClear;
    this.ivDone = ivDone;
    this.ivLogo = ivLogo;
    this.ivLogoPlaceholder = ivLogoPlaceholder;
    this.tvLogoLabel = tvLogoLabel;
    this.tvNameLabel = tvNameLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  @NonNull
  public static FragmentChatButtonCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatButtonCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root, which bind then casts; with
    // a parent the root still gets matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_chat_button_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatButtonCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // With ten lookups, several can be missing at once; only the first in this order is reported,
    // for example et_msg before iv_logo.
    missingId: {
      id = R.id.cb_thanks_msg;
      TextView cbThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (cbThanksMsg == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_placeholder;
      ImageView ivLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_logo_label;
      TextView tvLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView, even though
      // all children were found.
      return new FragmentChatButtonCustomizeBinding((ScrollView) rootView, cbThanksMsg, etMsg,
          etName, ivClear, ivDone, ivLogo, ivLogoPlaceholder, tvLogoLabel, tvNameLabel, viewDivider);
    }
    // Only a failed lookup reaches this point; getResourceName expands id into its full resource
    // name for the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
