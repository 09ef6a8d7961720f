/*
 * Binds the link row of the contact details editor: a delete button, a drag handle, two text input
 * layouts for the link's title and URL, and a label, all under a QMUI constraint layout. Both
 * inflate overloads build the row from its layout resource and pass it to bind. bind looks up the
 * five ids in order and creates the holder only when every one is found. On the first miss it
 * throws a NullPointerException carrying that id's resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemContactDetailsLinkBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextInputLayout tilLinkTitle;

  /**
   * The URL field is kept apart from the title field; each has its own id and is looked up
   * separately.
   */
  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemContactDetailsLinkBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivDragHandle,
      @NonNull TextInputLayout tilLinkTitle, @NonNull TextInputLayout tilLinkUrl,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivDragHandle = ivDragHandle;
    this.tilLinkTitle = tilLinkTitle;
    this.tilLinkUrl = tilLinkUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemContactDetailsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemContactDetailsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_contact_details_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemContactDetailsLinkBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // Each failed lookup breaks here, so the code after this block runs only on a miss and id
    // names that miss.
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.til_link_title;
      TextInputLayout tilLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkTitle == null) {
        break missingId;
      }

      // The title is checked before the URL. If both are absent, the error names til_link_title.
      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout; any other root class makes this cast throw.
      return new RecycleItemContactDetailsLinkBinding((QMUIConstraintLayout) rootView, ibDelete,
          ivDragHandle, tilLinkTitle, tilLinkUrl, tvLabel);
    }
    // getResourceName turns the integer id into its package-qualified resource name, which makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
