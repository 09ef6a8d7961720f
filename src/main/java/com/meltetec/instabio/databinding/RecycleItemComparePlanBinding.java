/*
 * Binds the recycle_item_compare_plan layout, which has a ConstraintLayout root, a Group, five
 * state images and five text views. inflate builds the tree and bind looks up all eleven children
 * in declaration order. The first one missing ends the search with an exception naming its id.
 * Otherwise bind builds an object whose fields point at those views for its whole life.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemComparePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a drawn widget; setting its visibility applies it to
   * the views it references, which makes it a single switch for several views.
   */
  @NonNull
  public final Group groupStarter;

  @NonNull
  public final ImageView ivFreeState;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPremiumState;

  @NonNull
  public final ImageView ivProState;

  @NonNull
  public final ImageView ivStarterState;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvPremiumText;

  @NonNull
  public final TextView tvProText;

  @NonNull
  public final TextView tvStarterText;

  /**
   * Arguments are matched by position, so the order here must follow bind's call: root, group, the
   * five images, then the five texts.
   */
  private RecycleItemComparePlanBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupStarter, @NonNull ImageView ivFreeState, @NonNull ImageView ivHelp, @NonNull ImageView ivPremiumState, @NonNull ImageView ivProState, @NonNull ImageView ivStarterState, @NonNull TextView tvCaption, @NonNull TextView tvFreeText, @NonNull TextView tvPremiumText, @NonNull TextView tvProText, @NonNull TextView tvStarterText) {
    this.rootView = rootView;
    this.groupStarter = groupStarter;
    this.ivFreeState = ivFreeState;
    this.ivHelp = ivHelp;
    this.ivPremiumState = ivPremiumState;
    this.ivProState = ivProState;
    this.ivStarterState = ivStarterState;
    this.tvCaption = tvCaption;
    this.tvFreeText = tvFreeText;
    this.tvPremiumText = tvPremiumText;
    this.tvProText = tvProText;
    this.tvStarterText = tvStarterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemComparePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout parameters and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemComparePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to size layout parameters; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_compare_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemComparePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from group_starter through tv_starter_text, and each sets id before searching;
    // if both tv_pro_text and tv_starter_text are missing, the break happens at tv_pro_text, so
    // that is the only id named, and the later one is not reported until the first is restored.
    missingId: {
      id = R.id.group_starter;
      Group groupStarter = ViewBindings.findChildViewById(rootView, id);
      if (groupStarter == null) {
        break missingId;
      }

      id = R.id.iv_free_state;
      ImageView ivFreeState = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeState == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_premium_state;
      ImageView ivPremiumState = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumState == null) {
        break missingId;
      }

      id = R.id.iv_pro_state;
      ImageView ivProState = ViewBindings.findChildViewById(rootView, id);
      if (ivProState == null) {
        break missingId;
      }

      id = R.id.iv_starter_state;
      ImageView ivStarterState = ViewBindings.findChildViewById(rootView, id);
      if (ivStarterState == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_free_text;
      TextView tvFreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeText == null) {
        break missingId;
      }

      id = R.id.tv_premium_text;
      TextView tvPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumText == null) {
        break missingId;
      }

      id = R.id.tv_pro_text;
      TextView tvProText = ViewBindings.findChildViewById(rootView, id);
      if (tvProText == null) {
        break missingId;
      }

      id = R.id.tv_starter_text;
      TextView tvStarterText = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterText == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found, so a root of the wrong type
      // is reported only when no child is missing.
      return new RecycleItemComparePlanBinding((ConstraintLayout) rootView, groupStarter, ivFreeState, ivHelp, ivPremiumState, ivProState, ivStarterState, tvCaption, tvFreeText, tvPremiumText, tvProText, tvStarterText);
    }
    // getResourceName maps the integer id back to a name of the form package:id/entry for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
