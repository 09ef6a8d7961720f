/*
 * Gives typed, non-null handles to the 13 child views of the chat-button style layout, plus its
 * ScrollView root. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and only then calls the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a finished instance never holds a null
 * field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentChatButtonStyleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ScrollView, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomColorPanel colorPanelBg;

  @NonNull
  public final CustomColorPanel colorPanelIcon;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one shows or hides that whole set together.
   */
  @NonNull
  public final Group groupRemoveLogo;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLogoToggle;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final RelativeLayout rlWebViewContainer;

  @NonNull
  public final TextView tvBgLabel;

  @NonNull
  public final TextView tvChooseLabel;

  @NonNull
  public final TextView tvIconLabel;

  @NonNull
  public final TextView tvRemoveLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * Each field is final and set once here.
   */
  private FragmentChatButtonStyleBinding(@NonNull ScrollView rootView,
      @NonNull CustomColorPanel colorPanelBg, @NonNull CustomColorPanel colorPanelIcon,
      @NonNull Group groupRemoveLogo, @NonNull ImageView ivDone, @NonNull ImageView ivLogoToggle,
      @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight, @NonNull RadioGroup rgLayout,
      @NonNull RelativeLayout rlWebViewContainer, @NonNull TextView tvBgLabel,
      @NonNull TextView tvChooseLabel, @NonNull TextView tvIconLabel,
      @NonNull TextView tvRemoveLabel) {
    this.rootView = rootView;
    this.colorPanelBg = colorPanelBg;
    this.colorPanelIcon = colorPanelIcon;
    this.groupRemoveLogo = groupRemoveLogo;
    this.ivDone = ivDone;
    this.ivLogoToggle = ivLogoToggle;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgLayout = rgLayout;
    this.rlWebViewContainer = rlWebViewContainer;
    this.tvBgLabel = tvBgLabel;
    this.tvChooseLabel = tvChooseLabel;
    this.tvIconLabel = tvIconLabel;
    this.tvRemoveLabel = tvRemoveLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached; the caller must add
    // it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for that
    // parent without attaching it. Adding it by hand afterwards means bind always gets the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_chat_button_style, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatButtonStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error code below.
    missingId: {
      // Each id is written to the shared variable before its lookup, so after a break the message
      // names exactly the view that was not found. If several are missing, only the first in this
      // order is reported.
      id = R.id.color_panel_bg;
      CustomColorPanel colorPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelBg == null) {
        break missingId;
      }

      id = R.id.color_panel_icon;
      CustomColorPanel colorPanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelIcon == null) {
        break missingId;
      }

      id = R.id.group_remove_logo;
      Group groupRemoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveLogo == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_logo_toggle;
      ImageView ivLogoToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoToggle == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.rl_web_view_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_bg_label;
      TextView tvBgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBgLabel == null) {
        break missingId;
      }

      id = R.id.tv_choose_label;
      TextView tvChooseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLabel == null) {
        break missingId;
      }

      id = R.id.tv_icon_label;
      TextView tvIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLabel == null) {
        break missingId;
      }

      id = R.id.tv_remove_label;
      TextView tvRemoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLabel == null) {
        break missingId;
      }

      return new FragmentChatButtonStyleBinding((ScrollView) rootView, colorPanelBg, colorPanelIcon,
          groupRemoveLogo, ivDone, ivLogoToggle, rbLeft, rbRight, rgLayout, rlWebViewContainer,
          tvBgLabel, tvChooseLabel, tvIconLabel, tvRemoveLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
