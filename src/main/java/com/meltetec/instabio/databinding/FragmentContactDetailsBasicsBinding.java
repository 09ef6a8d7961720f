/*
 * Gives typed access to the seventeen id-bearing child views of the
 * fragment_contact_details_basics layout and to its ConstraintLayout root. Either inflate overload
 * produces the root view and passes it to bind, and bind can also be called alone on a view
 * inflated elsewhere. bind looks each child up by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. As a result an instance either exists with every
 * field filled, or is never made and an exception names the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class FragmentContactDetailsBasicsBinding implements ViewBinding {
  /**
   * The layout's top view: bind casts the view it is given rather than searching for it, and
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup that bind has already checked for
   * null, so it stays non-null for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton btnAddContent;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardSaveContainer;

  @NonNull
  public final ConstraintLayout clContentSection;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClearLogo;

  @NonNull
  public final ImageView ivClearProfile;

  @NonNull
  public final RecyclerView rvContents;

  /**
   * A child of the root, found by id like the others; the root itself is the ConstraintLayout, not
   * this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView sivCompanyLogo;

  @NonNull
  public final ShapeableImageView sivProfileImage;

  @NonNull
  public final TextInputLayout tilBio;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilJobTitle;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvCompanyLogo;

  @NonNull
  public final TextView tvProfileImage;

  /**
   * Private, so bind, with its null checks, is the only place an instance is built.
   */
  private FragmentContactDetailsBasicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddContent, @NonNull MaterialButton btnSave,
      @NonNull CardView cardSaveContainer, @NonNull ConstraintLayout clContentSection,
      @NonNull Guideline guideline, @NonNull ImageView ivClearLogo,
      @NonNull ImageView ivClearProfile, @NonNull RecyclerView rvContents,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView sivCompanyLogo,
      @NonNull ShapeableImageView sivProfileImage, @NonNull TextInputLayout tilBio,
      @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilJobTitle,
      @NonNull TextInputLayout tilName, @NonNull TextView tvCompanyLogo,
      @NonNull TextView tvProfileImage) {
    this.rootView = rootView;
    this.btnAddContent = btnAddContent;
    this.btnSave = btnSave;
    this.cardSaveContainer = cardSaveContainer;
    this.clContentSection = clContentSection;
    this.guideline = guideline;
    this.ivClearLogo = ivClearLogo;
    this.ivClearProfile = ivClearProfile;
    this.rvContents = rvContents;
    this.scrollView = scrollView;
    this.sivCompanyLogo = sivCompanyLogo;
    this.sivProfileImage = sivProfileImage;
    this.tilBio = tilBio;
    this.tilCompanyName = tilCompanyName;
    this.tilJobTitle = tilJobTitle;
    this.tilName = tilName;
    this.tvCompanyLogo = tvCompanyLogo;
    this.tvProfileImage = tvProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so its
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent still supplies layout params, and attaching is done by
    // hand below, so root stays the layout's own top view instead of the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_contact_details_basics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsBasicsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Every step stores its id before the lookup, so a break leaves id naming the view that
    // failed; leaving the block by break is the only way to reach the throw.
    missingId: {
      id = R.id.btn_add_content;
      // The type argument is inferred from the local, so a view with this id but a different class
      // fails with ClassCastException rather than a null.
      MaterialButton btnAddContent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContent == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_save_container;
      CardView cardSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSaveContainer == null) {
        break missingId;
      }

      id = R.id.cl_content_section;
      ConstraintLayout clContentSection = ViewBindings.findChildViewById(rootView, id);
      if (clContentSection == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_clear_logo;
      ImageView ivClearLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLogo == null) {
        break missingId;
      }

      id = R.id.iv_clear_profile;
      ImageView ivClearProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivClearProfile == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siv_company_logo;
      ShapeableImageView sivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.siv_profile_image;
      ShapeableImageView sivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (sivProfileImage == null) {
        break missingId;
      }

      id = R.id.til_bio;
      TextInputLayout tilBio = ViewBindings.findChildViewById(rootView, id);
      if (tilBio == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_job_title;
      TextInputLayout tilJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilJobTitle == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_company_logo;
      TextView tvCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_profile_image;
      TextView tvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileImage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragmentContactDetailsBasicsBinding((ConstraintLayout) rootView, btnAddContent,
          btnSave, cardSaveContainer, clContentSection, guideline, ivClearLogo, ivClearProfile,
          rvContents, scrollView, sivCompanyLogo, sivProfileImage, tilBio, tilCompanyName,
          tilJobTitle, tilName, tvCompanyLogo, tvProfileImage);
    }
    // getResourceName returns the package:type/entry form, so if every view up to btn_save is
    // found but btn_save is not, the message ends in :id/btn_save. When several are missing, only
    // the first in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
