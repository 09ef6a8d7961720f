/*
 * Holds typed references to the views of the activity_add_edit_feed_button layout, so callers need
 * no repeated id lookups. A caller gets an instance in one of two ways: through either inflate
 * overload, both of which end in bind, or by passing an already inflated root to bind directly.
 * bind resolves all fourteen child views and then hands them, with the root, to the private
 * constructor. As a result a built instance never holds a null view, and if any id is absent bind
 * throws instead of returning.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddEditFeedButtonBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind fills it by casting the
   * inflated root to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnChangeChannel;

  @NonNull
  public final MaterialButton btnNineLink;

  @NonNull
  public final MaterialButton btnSixLink;

  @NonNull
  public final MaterialButton btnThreeLink;

  @NonNull
  public final ConstraintLayout clChannelContainer;

  @NonNull
  public final TextInputEditText etFeedUrl;

  @NonNull
  public final CircleImageView ivChannelLogo;

  @NonNull
  public final RecyclerView rvFeedPlatforms;

  @NonNull
  public final TextInputLayout tilFeedUrl;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvNumberLabel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and does no checking of its own.
   */
  private ActivityAddEditFeedButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnChangeChannel, @NonNull MaterialButton btnNineLink,
      @NonNull MaterialButton btnSixLink, @NonNull MaterialButton btnThreeLink,
      @NonNull ConstraintLayout clChannelContainer, @NonNull TextInputEditText etFeedUrl,
      @NonNull CircleImageView ivChannelLogo, @NonNull RecyclerView rvFeedPlatforms,
      @NonNull TextInputLayout tilFeedUrl, @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvChannelName, @NonNull TextView tvNumberLabel) {
    this.rootView = rootView;
    this.btnChangeChannel = btnChangeChannel;
    this.btnNineLink = btnNineLink;
    this.btnSixLink = btnSixLink;
    this.btnThreeLink = btnThreeLink;
    this.clChannelContainer = clChannelContainer;
    this.etFeedUrl = etFeedUrl;
    this.ivChannelLogo = ivChannelLogo;
    this.rvFeedPlatforms = rvFeedPlatforms;
    this.tilFeedUrl = tilFeedUrl;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.tvChannelLabel = tvChannelLabel;
    this.tvChannelName = tvChannelName;
    this.tvNumberLabel = tvNumberLabel;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not resolved against any container, and the
   * view is left unattached.
   */
  @NonNull
  public static ActivityAddEditFeedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditFeedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_edit_feed_button, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field-name order and stops at the first missing one, so when several
   * ids are absent only the first in this order is reported.
   */
  @NonNull
  public static ActivityAddEditFeedButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the failed lookup. Example: if btn_six_link is absent, btn_change_channel and
    // btn_nine_link resolve, id becomes R.id.btn_six_link, the null check breaks, and the message
    // ends with that id's resource name.
    missingId: {
      id = R.id.btn_change_channel;
      MaterialButton btnChangeChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeChannel == null) {
        break missingId;
      }

      id = R.id.btn_nine_link;
      MaterialButton btnNineLink = ViewBindings.findChildViewById(rootView, id);
      if (btnNineLink == null) {
        break missingId;
      }

      id = R.id.btn_six_link;
      MaterialButton btnSixLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSixLink == null) {
        break missingId;
      }

      id = R.id.btn_three_link;
      MaterialButton btnThreeLink = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeLink == null) {
        break missingId;
      }

      id = R.id.cl_channel_container;
      ConstraintLayout clChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChannelContainer == null) {
        break missingId;
      }

      id = R.id.et_feed_url;
      TextInputEditText etFeedUrl = ViewBindings.findChildViewById(rootView, id);
      if (etFeedUrl == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      CircleImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.rv_feed_platforms;
      RecyclerView rvFeedPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedPlatforms == null) {
        break missingId;
      }

      id = R.id.til_feed_url;
      TextInputLayout tilFeedUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilFeedUrl == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_number_label;
      TextView tvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityAddEditFeedButtonBinding((CoordinatorLayout) rootView, btnChangeChannel,
          btnNineLink, btnSixLink, btnThreeLink, clChannelContainer, etFeedUrl, ivChannelLogo,
          rvFeedPlatforms, tilFeedUrl, toggleButton, toolbar, tvChannelLabel, tvChannelName,
          tvNumberLabel);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/btn_six_link,
    // which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout missing a view fails
    // here at binding time rather than later at the first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
