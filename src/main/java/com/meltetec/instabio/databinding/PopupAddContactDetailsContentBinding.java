/*
 * Binds the views of the popup_add_contact_details_content layout to typed fields, so callers
 * reach each child without repeated lookups. A caller either inflates through one of the inflate
 * methods, which both end in bind, or calls bind directly on a view that already holds this
 * layout. bind looks up eleven child IDs in a fixed order and builds the object only once all of
 * them are found, so an instance never holds a null field. The root must be a
 * QMUIConstraintLayout, and getRoot returns it under that type.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddContactDetailsContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to its layout type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ShapeableImageView sivAddress;

  @NonNull
  public final ShapeableImageView sivEmail;

  @NonNull
  public final ShapeableImageView sivLink;

  @NonNull
  public final ShapeableImageView sivPhone;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvLinkLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which checks each argument for null before
   * calling it.
   */
  private PopupAddContactDetailsContentBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageButton ibClose,
      @NonNull ShapeableImageView sivAddress, @NonNull ShapeableImageView sivEmail,
      @NonNull ShapeableImageView sivLink, @NonNull ShapeableImageView sivPhone,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvLinkLabel, @NonNull TextView tvPhoneLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.sivAddress = sivAddress;
    this.sivEmail = sivEmail;
    this.sivLink = sivLink;
    this.sivPhone = sivPhone;
    this.tvAddressLabel = tvAddressLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvLinkLabel = tvLinkLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static PopupAddContactDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static PopupAddContactDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the call returns the layout's own
    // root rather than parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.popup_add_contact_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddContactDetailsContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      // The generic lookup returns whatever view carries the ID and the assignment casts it, so a
      // view of another type under this ID fails with ClassCastException rather than null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.siv_address;
      ShapeableImageView sivAddress = ViewBindings.findChildViewById(rootView, id);
      if (sivAddress == null) {
        break missingId;
      }

      id = R.id.siv_email;
      ShapeableImageView sivEmail = ViewBindings.findChildViewById(rootView, id);
      if (sivEmail == null) {
        break missingId;
      }

      id = R.id.siv_link;
      ShapeableImageView sivLink = ViewBindings.findChildViewById(rootView, id);
      if (sivLink == null) {
        break missingId;
      }

      id = R.id.siv_phone;
      ShapeableImageView sivPhone = ViewBindings.findChildViewById(rootView, id);
      if (sivPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_link_label;
      TextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a QMUIConstraintLayout.
      return new PopupAddContactDetailsContentBinding((QMUIConstraintLayout) rootView, guideline,
          ibClose, sivAddress, sivEmail, sivLink, sivPhone, tvAddressLabel, tvEmailLabel,
          tvLinkLabel, tvPhoneLabel, tvTitle);
    }
    // Turns the numeric ID left in id into its full resource name, in the form package:id/name, so
    // the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
