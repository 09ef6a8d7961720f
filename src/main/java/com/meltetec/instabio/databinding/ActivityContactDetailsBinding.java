/*
 * Binds the views of the contact details layout into one object, so callers reach each view
 * through a final field instead of repeated lookups. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up every required child by id in a fixed order
 * and hands them all to the private constructor. bind can also be called alone on a root that was
 * inflated elsewhere. If any child is absent, no binding is built and a NullPointerException names
 * the first id that failed, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * Every field is final and written once in the constructor, so an instance reflects the tree as it
 * was when bind ran; a view later swapped in under the same id is not picked up.
 */
public final class ActivityContactDetailsBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot, which returns it with its
   * exact type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  /**
   * The numbered pairs (tilAddress1 and tilAddress2, tilEmail1 and tilEmail2, tilPhone1 and
   * tilPhone2, and the matching type fields) are distinct widgets with distinct ids, so code that
   * fills or reads one entry must use the field with the same number throughout.
   */
  @NonNull
  public final TextInputLayout tilAddress1;

  @NonNull
  public final TextInputLayout tilAddress2;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilEmail1;

  @NonNull
  public final TextInputLayout tilEmail2;

  @NonNull
  public final TextInputLayout tilEmailType1;

  @NonNull
  public final TextInputLayout tilEmailType2;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilOpeningHours;

  @NonNull
  public final TextInputLayout tilOrganization;

  @NonNull
  public final TextInputLayout tilPhone1;

  @NonNull
  public final TextInputLayout tilPhone2;

  @NonNull
  public final TextInputLayout tilPhoneType1;

  @NonNull
  public final TextInputLayout tilPhoneType2;

  @NonNull
  public final TextInputLayout tilPosition;

  @NonNull
  public final TextInputLayout tilPostalCode;

  /**
   * Declared as MaterialToolbar, so whatever view carries R.id.toolbar in this layout must be that
   * class or a subclass.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOccupationLabel;

  @NonNull
  public final TextView tvOpeningLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * neighbouring parameters share a type, so a swapped argument in the call at the end of bind
   * would still compile. That parameter order must therefore be kept in step with that call by
   * hand.
   */
  private ActivityContactDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider divider2, @NonNull TextInputLayout tilAddress1,
      @NonNull TextInputLayout tilAddress2, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilEmail1, @NonNull TextInputLayout tilEmail2,
      @NonNull TextInputLayout tilEmailType1, @NonNull TextInputLayout tilEmailType2,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilOpeningHours, @NonNull TextInputLayout tilOrganization,
      @NonNull TextInputLayout tilPhone1, @NonNull TextInputLayout tilPhone2,
      @NonNull TextInputLayout tilPhoneType1, @NonNull TextInputLayout tilPhoneType2,
      @NonNull TextInputLayout tilPosition, @NonNull TextInputLayout tilPostalCode,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddressLabel, @NonNull TextView tvDesc,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvOccupationLabel, @NonNull TextView tvOpeningLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvProvince, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.divider = divider;
    this.divider2 = divider2;
    this.tilAddress1 = tilAddress1;
    this.tilAddress2 = tilAddress2;
    this.tilCity = tilCity;
    this.tilEmail1 = tilEmail1;
    this.tilEmail2 = tilEmail2;
    this.tilEmailType1 = tilEmailType1;
    this.tilEmailType2 = tilEmailType2;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilOpeningHours = tilOpeningHours;
    this.tilOrganization = tilOrganization;
    this.tilPhone1 = tilPhone1;
    this.tilPhone2 = tilPhone2;
    this.tilPhoneType1 = tilPhoneType1;
    this.tilPhoneType2 = tilPhoneType2;
    this.tilPosition = tilPosition;
    this.tilPostalCode = tilPostalCode;
    this.toolbar = toolbar;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDesc = tvDesc;
    this.tvEmailLabel = tvEmailLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvOccupationLabel = tvOccupationLabel;
    this.tvOpeningLabel = tvOpeningLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvProvince = tvProvince;
    this.tvRegion = tvRegion;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout; the object returned is the same
   * rootView that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater creates no layout
   * params for the root from a parent, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while the false argument
   * keeps it from attaching. As a result, inflate always returns the layout's own root rather than
   * the parent, which is what bind needs.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    // Attaching by hand here means parent must be non-null whenever attachToParent is true; a null
    // parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds this layout's ids, including one inflated elsewhere. The
   * root itself must be a CoordinatorLayout, or the cast in the final return throws
   * ClassCastException even after every child is found.
   */
  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block acts as a forward jump: each failed check breaks out past the return, and
    // only the path where all thirty lookups succeed reaches the constructor.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic, so its result is cast to the declared type at each
      // assignment. A view of the wrong class under an expected id throws ClassCastException here
      // instead of being reported as missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The order of lookups decides what gets reported. For example, if both divider2 and
      // tv_region were absent, the break happens at divider2, tv_region is never looked up, and
      // only divider2 appears in the message.
      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.til_address1;
      TextInputLayout tilAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress1 == null) {
        break missingId;
      }

      id = R.id.til_address2;
      TextInputLayout tilAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress2 == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_email1;
      TextInputLayout tilEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail1 == null) {
        break missingId;
      }

      id = R.id.til_email2;
      TextInputLayout tilEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail2 == null) {
        break missingId;
      }

      id = R.id.til_email_type1;
      TextInputLayout tilEmailType1 = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailType1 == null) {
        break missingId;
      }

      id = R.id.til_email_type2;
      TextInputLayout tilEmailType2 = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailType2 == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_opening_hours;
      TextInputLayout tilOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tilOpeningHours == null) {
        break missingId;
      }

      id = R.id.til_organization;
      TextInputLayout tilOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganization == null) {
        break missingId;
      }

      id = R.id.til_phone1;
      TextInputLayout tilPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone1 == null) {
        break missingId;
      }

      id = R.id.til_phone2;
      TextInputLayout tilPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone2 == null) {
        break missingId;
      }

      id = R.id.til_phone_type1;
      TextInputLayout tilPhoneType1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneType1 == null) {
        break missingId;
      }

      id = R.id.til_phone_type2;
      TextInputLayout tilPhoneType2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneType2 == null) {
        break missingId;
      }

      id = R.id.til_position;
      TextInputLayout tilPosition = ViewBindings.findChildViewById(rootView, id);
      if (tilPosition == null) {
        break missingId;
      }

      id = R.id.til_postal_code;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      // Looked up under the shared name R.id.toolbar, the same id the other bindings in this
      // package use for their toolbars.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_occupation_label;
      TextView tvOccupationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationLabel == null) {
        break missingId;
      }

      id = R.id.tv_opening_label;
      TextView tvOpeningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only with all thirty views non-null. The cast of rootView is the one type check on
      // the root, and it runs last, after every child lookup.
      return new ActivityContactDetailsBinding((CoordinatorLayout) rootView, clContent, divider,
          divider2, tilAddress1, tilAddress2, tilCity, tilEmail1, tilEmail2, tilEmailType1,
          tilEmailType2, tilFirstName, tilLastName, tilOpeningHours, tilOrganization, tilPhone1,
          tilPhone2, tilPhoneType1, tilPhoneType2, tilPosition, tilPostalCode, toolbar,
          tvAddressLabel, tvDesc, tvEmailLabel, tvNameLabel, tvOccupationLabel, tvOpeningLabel,
          tvPhoneLabel, tvProvince, tvRegion);
    }
    // Turns the numeric id into its full resource name, such as com.meltetec.instabio:id/til_city. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // message is the fixed prefix followed by the resource name worked out above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
