/*
 * Binds the views of an order-channel row: a checkbox, a channel icon, and input layouts for the
 * button text and the link URL. inflate creates the layout and always delegates to bind. bind
 * finds each child by id in a fixed order and, at the first one it cannot find, throws an
 * exception that names that id, so the four public fields are non-null whenever an instance
 * exists.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemOrderChannelDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbToggleDefaultLink;

  @NonNull
  public final ImageView ivChannelIcon;

  /**
   * Only the TextInputLayout wrappers are held here; no field points at their inner text fields,
   * which TextInputLayout.getEditText can return.
   */
  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  /**
   * This constructor is private and is reached only from bind, once every child is known to be
   * non-null.
   */
  private RecycleItemOrderChannelDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbToggleDefaultLink, @NonNull ImageView ivChannelIcon, @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilLinkUrl) {
    this.rootView = rootView;
    this.cbToggleDefaultLink = cbToggleDefaultLink;
    this.ivChannelIcon = ivChannelIcon;
    this.tilButtonText = tilButtonText;
    this.tilLinkUrl = tilLinkUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderChannelDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a standalone row, without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderChannelDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params, because attaching is always deferred;
    // requesting attachment with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.recycle_item_order_channel_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderChannelDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is updated before every lookup, so when a lookup returns null and breaks
    // out, id names that exact view; for example, a missing link input leaves id at the link
    // input's id.
    missingId: {
      id = R.id.cb_toggle_default_link;
      CheckBox cbToggleDefaultLink = ViewBindings.findChildViewById(rootView, id);
      if (cbToggleDefaultLink == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      // All four children are present at this point; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new RecycleItemOrderChannelDefaultBinding((ConstraintLayout) rootView, cbToggleDefaultLink, ivChannelIcon, tilButtonText, tilLinkUrl);
    }
    // The message uses getResourceName, so it carries the id's readable name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
