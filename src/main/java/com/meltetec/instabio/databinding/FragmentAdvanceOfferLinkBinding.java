/*
 * Gives the advance-offer-link screen typed access to eighteen required child views: the apply
 * button, five ID fields with their labels, the long-link field, the copy icon, the radio group
 * and buttons, the short-link text and a divider. inflate creates the tree from the layout
 * resource and hands the root to bind. bind resolves each view by ID in a fixed order and throws
 * on the first one missing. An instance exists only after every lookup succeeds, so each public
 * field is non-null and final for the binding's lifetime.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class FragmentAdvanceOfferLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * etId1 to etId5 are five separate fields with no shared array, so code that handles all of them
   * must name each one, and the same holds for tvSub1Label to tvSub5Label.
   */
  @NonNull
  public final EditText etId1;

  @NonNull
  public final EditText etId2;

  @NonNull
  public final EditText etId3;

  @NonNull
  public final EditText etId4;

  @NonNull
  public final EditText etId5;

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

  @NonNull
  public final TextView tvSub1Label;

  @NonNull
  public final TextView tvSub2Label;

  @NonNull
  public final TextView tvSub3Label;

  @NonNull
  public final TextView tvSub4Label;

  @NonNull
  public final TextView tvSub5Label;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Many parameters share a type: six EditTexts, six TextViews and two RadioButtons. Swapping two
   * of them in bind's final call would still compile but would store the wrong view in a field, so
   * the argument order must match this list exactly.
   */
  private FragmentAdvanceOfferLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull EditText etId1, @NonNull EditText etId2,
      @NonNull EditText etId3, @NonNull EditText etId4, @NonNull EditText etId5,
      @NonNull EditText etLongLink, @NonNull ImageView ivCopy, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbLongLink, @NonNull RadioButton rbShortLink,
      @NonNull TextView tvShortLink, @NonNull TextView tvSub1Label, @NonNull TextView tvSub2Label,
      @NonNull TextView tvSub3Label, @NonNull TextView tvSub4Label, @NonNull TextView tvSub5Label,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etId1 = etId1;
    this.etId2 = etId2;
    this.etId3 = etId3;
    this.etId4 = etId4;
    this.etId5 = etId5;
    this.etLongLink = etLongLink;
    this.ivCopy = ivCopy;
    this.radioGroup = radioGroup;
    this.rbLongLink = rbLongLink;
    this.rbShortLink = rbShortLink;
    this.tvShortLink = tvShortLink;
    this.tvSub1Label = tvSub1Label;
    this.tvSub2Label = tvSub2Label;
    this.tvSub3Label = tvSub3Label;
    this.tvSub4Label = tvSub4Label;
    this.tvSub5Label = tvSub5Label;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the view to hand back as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceOfferLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload is the one to use when no container is
    // known yet and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceOfferLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachToRoot stays
    // false and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_advance_offer_link, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceOfferLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a view is missing the break carries that
    // exact ID out of the block to the error path. If two views are missing, only the earlier one
    // in this order is reported.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_id1;
      EditText etId1 = ViewBindings.findChildViewById(rootView, id);
      if (etId1 == null) {
        break missingId;
      }

      id = R.id.et_id2;
      EditText etId2 = ViewBindings.findChildViewById(rootView, id);
      if (etId2 == null) {
        break missingId;
      }

      id = R.id.et_id3;
      EditText etId3 = ViewBindings.findChildViewById(rootView, id);
      if (etId3 == null) {
        break missingId;
      }

      id = R.id.et_id4;
      EditText etId4 = ViewBindings.findChildViewById(rootView, id);
      if (etId4 == null) {
        break missingId;
      }

      id = R.id.et_id5;
      EditText etId5 = ViewBindings.findChildViewById(rootView, id);
      if (etId5 == null) {
        break missingId;
      }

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

      id = R.id.tv_sub1_label;
      TextView tvSub1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1Label == null) {
        break missingId;
      }

      id = R.id.tv_sub2_label;
      TextView tvSub2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2Label == null) {
        break missingId;
      }

      id = R.id.tv_sub3_label;
      TextView tvSub3Label = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3Label == null) {
        break missingId;
      }

      id = R.id.tv_sub4_label;
      TextView tvSub4Label = ViewBindings.findChildViewById(rootView, id);
      if (tvSub4Label == null) {
        break missingId;
      }

      id = R.id.tv_sub5_label;
      TextView tvSub5Label = ViewBindings.findChildViewById(rootView, id);
      if (tvSub5Label == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException and not with the missing-view error.
      return new FragmentAdvanceOfferLinkBinding((ConstraintLayout) rootView, btnApply, etId1, etId2,
          etId3, etId4, etId5, etLongLink, ivCopy, radioGroup, rbLongLink, rbShortLink, tvShortLink,
          tvSub1Label, tvSub2Label, tvSub3Label, tvSub4Label, tvSub5Label, viewDivider);
    }
    // getResourceName gives the full form, for example "com.meltetec.instabio:id/btn_apply", so the
    // message names the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that recovers from a bad layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
