/*
 * Inflates the popup_facebook_page_block layout, or wraps a view already inflated from it, and
 * keeps typed references to its root and eleven required descendants, including a text input
 * layout, a radio group, two radio buttons and a ViewStub. All creation goes through bind, so a
 * binding exists only when each lookup succeeds. Callers then work with the fields directly, and
 * they must inflate the stub before its content exists.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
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

public final class PopupFacebookPageBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group groupOptions;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbProfile;

  @NonNull
  public final RadioGroup rgOptions;

  /**
   * A TextInputLayout wraps its field; the typed text is read through getEditText, which returns
   * null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout tilPageId;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOptionsLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewStub viewStubStyle;

  private PopupFacebookPageBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupOptions, @NonNull ImageView ivHelp,
      @NonNull RadioButton rbLatest, @NonNull RadioButton rbProfile, @NonNull RadioGroup rgOptions,
      @NonNull TextInputLayout tilPageId, @NonNull TextView tvLabel, @NonNull TextView tvOptionsLabel,
      @NonNull TextView tvTips, @NonNull ViewStub viewStubStyle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupOptions = groupOptions;
    this.ivHelp = ivHelp;
    this.rbLatest = rbLatest;
    this.rbProfile = rbProfile;
    this.rgOptions = rgOptions;
    this.tilPageId = tilPageId;
    this.tvLabel = tvLabel;
    this.tvOptionsLabel = tvOptionsLabel;
    this.tvTips = tvTips;
    this.viewStubStyle = viewStubStyle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFacebookPageBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFacebookPageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root is added once at most;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_facebook_page_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFacebookPageBlockBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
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

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rb_latest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      id = R.id.rb_profile;
      RadioButton rbProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbProfile == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.til_page_id;
      TextInputLayout tilPageId = ViewBindings.findChildViewById(rootView, id);
      if (tilPageId == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last lookup in alphabetical order of ID, so view_stub_style is named in the
      // message only when every other view is present.
      id = R.id.view_stub_style;
      ViewStub viewStubStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStyle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a QMUIConstraintLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new PopupFacebookPageBlockBinding((QMUIConstraintLayout) rootView, clContent,
          groupOptions, ivHelp, rbLatest, rbProfile, rgOptions, tilPageId, tvLabel, tvOptionsLabel,
          tvTips, viewStubStyle);
    }
    // id keeps the value set just before the failed lookup, so the message reads Missing required
    // view with ID: followed by that view's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
