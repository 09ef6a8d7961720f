/*
 * Collects the eighteen views of the activity_new_contact_details layout into one object whose
 * public fields are final and non-null. Among them are two buttons, the save card, a content
 * section with its list, a scroll view, two shaped images with their clear icons and captions,
 * four text-input wrappers and the toolbar. inflate produces the view tree and hands its root to
 * bind. bind looks each view up in a fixed order and builds the object only when all are present.
 * The first absent view stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityNewContactDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to CoordinatorLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddContent;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardSaveContainer;

  @NonNull
  public final ConstraintLayout clContentSection;

  /**
   * Guideline is itself a View, so this invisible constraint helper is looked up like the others
   * and must keep its id for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClearLogo;

  @NonNull
  public final ImageView ivClearProfile;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView sivCompanyLogo;

  @NonNull
  public final ShapeableImageView sivProfileImage;

  /**
   * Each TextInputLayout field holds the wrapper, not the text box. The EditText inside is reached
   * through getEditText, which can be null if the wrapper holds no EditText.
   */
  @NonNull
  public final TextInputLayout tilBio;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilJobTitle;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCompanyLogo;

  @NonNull
  public final TextView tvProfileImage;

  /**
   * Takes the eighteen views in the same order bind finds them. Swapping two parameters of the
   * same type, such as the two ImageViews or the four TextInputLayouts, would still compile but
   * would store each view in the other's field.
   */
  private ActivityNewContactDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddContent, @NonNull MaterialButton btnSave,
      @NonNull CardView cardSaveContainer, @NonNull ConstraintLayout clContentSection,
      @NonNull Guideline guideline, @NonNull ImageView ivClearLogo,
      @NonNull ImageView ivClearProfile, @NonNull RecyclerView rvContents,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView sivCompanyLogo,
      @NonNull ShapeableImageView sivProfileImage, @NonNull TextInputLayout tilBio,
      @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilJobTitle,
      @NonNull TextInputLayout tilName, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCompanyLogo, @NonNull TextView tvProfileImage) {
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
    this.toolbar = toolbar;
    this.tvCompanyLogo = tvCompanyLogo;
    this.tvProfileImage = tvProfileImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Adding is left to the check
    // below, and passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewContactDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is absent.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent. If both
      // til_bio and toolbar are missing, bind stops at til_bio, the twelfth lookup, and never
      // reaches toolbar. Because id is set before each lookup, it always names the view that
      // failed when the block is left.
      id = R.id.btn_add_content;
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all eighteen lookups returned non-null. The cast of rootView can still
      // fail with ClassCastException if the root is another ViewGroup.
      return new ActivityNewContactDetailsBinding((CoordinatorLayout) rootView, btnAddContent,
          btnSave, cardSaveContainer, clContentSection, guideline, ivClearLogo, ivClearProfile,
          rvContents, scrollView, sivCompanyLogo, sivProfileImage, tilBio, tilCompanyName,
          tilJobTitle, tilName, toolbar, tvCompanyLogo, tvProfileImage);
    }
    // Turns the failing numeric id into its package:type/entry name, so a missing guideline gives
    // a message ending in id/guideline. An id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
