/*
 * Exposes the seven views of popup_import_etsy_product, including a constraint Group and a
 * ViewStub, as typed final fields. inflate creates the tree and delegates to bind, which checks
 * the ids in order and stops at the first one it cannot find. After construction the binding never
 * searches the tree again, so views added later are not reachable through it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

@SuppressWarnings("unused")
public final class PopupImportEtsyProductBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnImport;

  /**
   * A constraintlayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupImport;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextInputLayout tilEtsyLink;

  @NonNull
  public final TextView tvSampleLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Points at the stub as it was at bind time; ViewStub.inflate replaces the stub in its parent,
   * so afterwards this reference is detached and the inflated content must be taken from inflate's
   * return value.
   */
  @NonNull
  public final ViewStub vsImportSuccess;

  private PopupImportEtsyProductBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnImport, @NonNull Group groupImport, @NonNull ImageButton ibClose,
      @NonNull TextInputLayout tilEtsyLink, @NonNull TextView tvSampleLink,
      @NonNull TextView tvTitle, @NonNull ViewStub vsImportSuccess) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.groupImport = groupImport;
    this.ibClose = ibClose;
    this.tilEtsyLink = tilEtsyLink;
    this.tvSampleLink = tvSampleLink;
    this.tvTitle = tvTitle;
    this.vsImportSuccess = vsImportSuccess;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImportEtsyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImportEtsyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done with addView
    // so the root view itself is what gets bound.
    View root = inflater.inflate(R.layout.popup_import_etsy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImportEtsyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, so a layout missing both btn_import and vs_import_success
    // reports btn_import. The stub is found like any other view only while it has not yet been
    // inflated.
    missingId: {
      id = R.id.btn_import;
      MaterialButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.group_import;
      Group groupImport = ViewBindings.findChildViewById(rootView, id);
      if (groupImport == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.til_etsy_link;
      TextInputLayout tilEtsyLink = ViewBindings.findChildViewById(rootView, id);
      if (tilEtsyLink == null) {
        break missingId;
      }

      id = R.id.tv_sample_link;
      TextView tvSampleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_import_success;
      ViewStub vsImportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vsImportSuccess == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a QMUIConstraintLayout.
      return new PopupImportEtsyProductBinding((QMUIConstraintLayout) rootView, btnImport,
          groupImport, ibClose, tilEtsyLink, tvSampleLink, tvTitle, vsImportSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
