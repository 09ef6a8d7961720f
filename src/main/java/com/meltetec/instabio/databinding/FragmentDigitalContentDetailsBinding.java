/*
 * Gives typed access to the digital content details layout, whose root is a NestedScrollView, so
 * callers reach its views through fields instead of repeated id lookups. Both inflate overloads
 * end in bind, and bind can also be called on a root that is already inflated. bind looks up the
 * nineteen required child views, throws a NullPointerException naming the first one it cannot
 * find, and otherwise passes them with the root to the private constructor. Each field is assigned
 * once there, so a binding stays tied to the view tree it was built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;

public final class FragmentDigitalContentDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBasicContent;

  @NonNull
  public final ConstraintLayout clFilesContent;

  @NonNull
  public final FrameLayout flAddUrl;

  @NonNull
  public final FrameLayout flUploadFiles;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupUploadFiles;

  @NonNull
  public final ImageButton ibToggleBasic;

  @NonNull
  public final ImageButton ibToggleFiles;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilDiscountPrice;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvBasicLabel;

  @NonNull
  public final TextView tvFileCount;

  /**
   * Typed as the app's own AsteriskTextView, so bind accepts only a view of that class under this
   * id.
   */
  @NonNull
  public final AsteriskTextView tvFilesLabel;

  @NonNull
  public final TextView tvFormatLabel;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final AsteriskTextView tvImageLabel;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDigitalContentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBasicContent, @NonNull ConstraintLayout clFilesContent,
      @NonNull FrameLayout flAddUrl, @NonNull FrameLayout flUploadFiles,
      @NonNull Group groupUploadFiles, @NonNull ImageButton ibToggleBasic,
      @NonNull ImageButton ibToggleFiles, @NonNull RecyclerView rvFiles,
      @NonNull RecyclerView rvImages, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilDiscountPrice, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilTitle, @NonNull TextView tvBasicLabel,
      @NonNull TextView tvFileCount, @NonNull AsteriskTextView tvFilesLabel,
      @NonNull TextView tvFormatLabel, @NonNull TextView tvImageCount,
      @NonNull AsteriskTextView tvImageLabel) {
    this.rootView = rootView;
    this.clBasicContent = clBasicContent;
    this.clFilesContent = clFilesContent;
    this.flAddUrl = flAddUrl;
    this.flUploadFiles = flUploadFiles;
    this.groupUploadFiles = groupUploadFiles;
    this.ibToggleBasic = ibToggleBasic;
    this.ibToggleFiles = ibToggleFiles;
    this.rvFiles = rvFiles;
    this.rvImages = rvImages;
    this.tilDescription = tilDescription;
    this.tilDiscountPrice = tilDiscountPrice;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.tvBasicLabel = tvBasicLabel;
    this.tvFileCount = tvFileCount;
    this.tvFilesLabel = tvFilesLabel;
    this.tvFormatLabel = tvFormatLabel;
    this.tvImageCount = tvImageCount;
    this.tvImageLabel = tvImageLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Every public field is a descendant of this view, because bind found each of them by
    // searching under it.
    return rootView;
  }

  @NonNull
  public static FragmentDigitalContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself rather than the parent; the
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_digital_content_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here with
      // a NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // The child lookups search only under root, so they give the same result whether or not root
    // was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalContentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return at the end of this block, and any break
    // jumps past it with id still holding the failing id. For example, if tv_file_count is absent,
    // the first fourteen lookups succeed, id holds R.id.tv_file_count, and the exception names
    // that resource.
    missingId: {
      id = R.id.cl_basic_content;
      // findChildViewById searches the root's descendants by id, and its generic result is cast to
      // the declared type. A view of another class under this id throws ClassCastException here
      // rather than taking the missing-view path.
      ConstraintLayout clBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (clBasicContent == null) {
        break missingId;
      }

      id = R.id.cl_files_content;
      ConstraintLayout clFilesContent = ViewBindings.findChildViewById(rootView, id);
      if (clFilesContent == null) {
        break missingId;
      }

      id = R.id.fl_add_url;
      FrameLayout flAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (flAddUrl == null) {
        break missingId;
      }

      id = R.id.fl_upload_files;
      FrameLayout flUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (flUploadFiles == null) {
        break missingId;
      }

      id = R.id.group_upload_files;
      // A Group is located like any other view and must be present under its id even though it has
      // no visible content of its own.
      Group groupUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupUploadFiles == null) {
        break missingId;
      }

      id = R.id.ib_toggle_basic;
      ImageButton ibToggleBasic = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleBasic == null) {
        break missingId;
      }

      id = R.id.ib_toggle_files;
      ImageButton ibToggleFiles = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleFiles == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_discount_price;
      TextInputLayout tilDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilDiscountPrice == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic_label;
      TextView tvBasicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicLabel == null) {
        break missingId;
      }

      id = R.id.tv_file_count;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_files_label;
      // This lookup needs the layout's view under tv_files_label to be an AsteriskTextView; a
      // plain TextView here fails the cast on assignment.
      AsteriskTextView tvFilesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesLabel == null) {
        break missingId;
      }

      id = R.id.tv_format_label;
      TextView tvFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatLabel == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      AsteriskTextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed; a root of another class throws
      // ClassCastException, not the NullPointerException below.
      return new FragmentDigitalContentDetailsBinding((NestedScrollView) rootView, clBasicContent,
          clFilesContent, flAddUrl, flUploadFiles, groupUploadFiles, ibToggleBasic, ibToggleFiles,
          rvFiles, rvImages, tilDescription, tilDiscountPrice, tilPrice, tilTitle, tvBasicLabel,
          tvFileCount, tvFilesLabel, tvFormatLabel, tvImageCount, tvImageLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
