/*
 * Holds direct references to the views of the edit-countdown screen layout, so callers can reach
 * each widget without searching by id again. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up each required child id in a fixed order and builds the instance
 * through the private constructor. Every reference is final and set once, so a binding stays tied
 * to the one view tree it was built from. If any listed view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot. The public fields
 * are the widgets that screen code reads and updates directly.
 */
public final class ActivityEditCountdownComponentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCheckBox cbEnableReminders;

  @NonNull
  public final CircleImageView civPlatformIcon;

  @NonNull
  public final QMUIConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImageContainer;

  @NonNull
  public final ConstraintLayout clLivePlatform;

  @NonNull
  public final FrameLayout flUploadImage;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * visibility on those views one by one can be overridden when the group updates, so toggle the
   * group instead.
   */
  @NonNull
  public final Group groupDesc;

  @NonNull
  public final Group groupStartEndTime;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final LinearLayout llEndContainer;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbNothing;

  /**
   * The two end-option buttons are also held as their own fields below. The choice can be read
   * either from the group's checked id or from each button's checked state.
   */
  @NonNull
  public final RadioGroup rgEndOptions;

  @NonNull
  public final ShapeableImageView sivPreviewImage;

  /**
   * A TextInputLayout only wraps the editable field. The typed text is reached through
   * getEditText(), since this binding holds no EditText fields.
   */
  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilEndMessage;

  @NonNull
  public final TextInputLayout tilEndTime;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilStartTime;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvEnableReminderLabel;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TextView tvOptionalSettingsLabel;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Only bind calls this, and only after each argument has passed its null check; that is what
   * backs the NonNull marks on the fields.
   */
  private ActivityEditCountdownComponentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCheckBox cbEnableReminders, @NonNull CircleImageView civPlatformIcon,
      @NonNull QMUIConstraintLayout clContent, @NonNull ConstraintLayout clImageContainer,
      @NonNull ConstraintLayout clLivePlatform, @NonNull FrameLayout flUploadImage,
      @NonNull Group groupDesc, @NonNull Group groupStartEndTime, @NonNull ImageView ivNextArrow,
      @NonNull LinearLayout llEndContainer, @NonNull RadioButton rbMessage,
      @NonNull RadioButton rbNothing, @NonNull RadioGroup rgEndOptions,
      @NonNull ShapeableImageView sivPreviewImage, @NonNull TextInputLayout tilButtonText,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilEndMessage,
      @NonNull TextInputLayout tilEndTime, @NonNull TextInputLayout tilLinkUrl,
      @NonNull TextInputLayout tilStartTime, @NonNull TextInputLayout tilTime,
      @NonNull TextInputLayout tilTitle, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvEnableReminderLabel,
      @NonNull TextView tvImageLabel, @NonNull TextView tvOptionalSettingsLabel,
      @NonNull TextView tvTitleCount) {
    // Plain assignments: no view is changed and no listener is attached, so building a binding has
    // no side effect on the tree.
    this.rootView = rootView;
    this.cbEnableReminders = cbEnableReminders;
    this.civPlatformIcon = civPlatformIcon;
    this.clContent = clContent;
    this.clImageContainer = clImageContainer;
    this.clLivePlatform = clLivePlatform;
    this.flUploadImage = flUploadImage;
    this.groupDesc = groupDesc;
    this.groupStartEndTime = groupStartEndTime;
    this.ivNextArrow = ivNextArrow;
    this.llEndContainer = llEndContainer;
    this.rbMessage = rbMessage;
    this.rbNothing = rbNothing;
    this.rgEndOptions = rgEndOptions;
    this.sivPreviewImage = sivPreviewImage;
    this.tilButtonText = tilButtonText;
    this.tilDescription = tilDescription;
    this.tilEndMessage = tilEndMessage;
    this.tilEndTime = tilEndTime;
    this.tilLinkUrl = tilLinkUrl;
    this.tilStartTime = tilStartTime;
    this.tilTime = tilTime;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvEnableReminderLabel = tvEnableReminderLabel;
    this.tvImageLabel = tvImageLabel;
    this.tvOptionalSettingsLabel = tvOptionalSettingsLabel;
    this.tvTitleCount = tvTitleCount;
  }

  /**
   * Returns the CoordinatorLayout type rather than View, so callers can use coordinator-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container type to build params from and
   * are dropped.
   */
  @NonNull
  public static ActivityEditCountdownComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attach to false lets the inflater build layout params from the
   * parent's type. It also makes inflate return the new root rather than the parent.
   */
  @NonNull
  public static ActivityEditCountdownComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_countdown_component, parent, false);
    // Attaching here keeps root as the value handed to bind. Pairing true with a null parent fails
    // at addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also serve a view tree that was inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * Checks ids in the listed order and stops at the first one missing, so when several views are
   * absent only the first is named. For example, if til_title and toolbar were both gone, the
   * search passes til_time, breaks at til_title, and the message names til_title.
   */
  @NonNull
  public static ActivityEditCountdownComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Locals declared in this block are in scope only inside it, so the constructor call must sit
    // here. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.cb_enable_reminders;
      // The lookup searches the views below rootView, so a widget nested inside clContent or
      // another container is still found by its id.
      MaterialCheckBox cbEnableReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableReminders == null) {
        break missingId;
      }

      id = R.id.civ_platform_icon;
      CircleImageView civPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (civPlatformIcon == null) {
        break missingId;
      }

      id = R.id.cl_content;
      QMUIConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_image_container;
      ConstraintLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clImageContainer == null) {
        break missingId;
      }

      id = R.id.cl_live_platform;
      ConstraintLayout clLivePlatform = ViewBindings.findChildViewById(rootView, id);
      if (clLivePlatform == null) {
        break missingId;
      }

      id = R.id.fl_upload_image;
      FrameLayout flUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (flUploadImage == null) {
        break missingId;
      }

      id = R.id.group_desc;
      Group groupDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.group_start_end_time;
      Group groupStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupStartEndTime == null) {
        break missingId;
      }

      id = R.id.iv_next_arrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.ll_end_container;
      LinearLayout llEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEndContainer == null) {
        break missingId;
      }

      id = R.id.rb_message;
      // Each radio button is looked up by its own id, independent of the rgEndOptions lookup
      // below.
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_nothing;
      RadioButton rbNothing = ViewBindings.findChildViewById(rootView, id);
      if (rbNothing == null) {
        break missingId;
      }

      id = R.id.rg_end_options;
      RadioGroup rgEndOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgEndOptions == null) {
        break missingId;
      }

      id = R.id.siv_preview_image;
      ShapeableImageView sivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (sivPreviewImage == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_end_message;
      TextInputLayout tilEndMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilEndMessage == null) {
        break missingId;
      }

      id = R.id.til_end_time;
      TextInputLayout tilEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEndTime == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_start_time;
      TextInputLayout tilStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStartTime == null) {
        break missingId;
      }

      id = R.id.til_time;
      TextInputLayout tilTime = ViewBindings.findChildViewById(rootView, id);
      if (tilTime == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_enable_reminder_label;
      TextView tvEnableReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableReminderLabel == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.tv_optional_settings_label;
      TextView tvOptionalSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalSettingsLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root. A root of any other type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityEditCountdownComponentBinding((CoordinatorLayout) rootView,
          cbEnableReminders, civPlatformIcon, clContent, clImageContainer, clLivePlatform,
          flUploadImage, groupDesc, groupStartEndTime, ivNextArrow, llEndContainer, rbMessage,
          rbNothing, rgEndOptions, sivPreviewImage, tilButtonText, tilDescription, tilEndMessage,
          tilEndTime, tilLinkUrl, tilStartTime, tilTime, tilTitle, toolbar, tvDescriptionCount,
          tvEnableReminderLabel, tvImageLabel, tvOptionalSettingsLabel, tvTitleCount);
    }
    // Reached only through a break, so id still holds the failing lookup's value. getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a crash log identifies exactly which view is
    // missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
