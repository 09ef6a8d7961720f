/*
 * Holds typed references to the views of the recycle_item_form_msg_file layout: a LinearLayout
 * root, a title TextView and two RecyclerViews, rvImages and rvPdfs. Both inflate overloads end in
 * bind, which can also be called directly on a view that is already inflated. bind looks up every
 * child by id and throws if any is absent, so a finished instance always has all three fields set.
 * The binding keeps no other state and stays tied to the single view tree it was built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemFormMsgFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvPdfs;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemFormMsgFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvPdfs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.rvPdfs = rvPdfs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is left to the line
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_form_msg_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormMsgFileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // searched for, so the error names the first missing view.
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_pdfs;
      RecyclerView rvPdfs = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemFormMsgFileBinding((LinearLayout) rootView, rvImages, rvPdfs, tvTitle);
    }
    // Reached only through a break; if rv_pdfs were absent, the message would end with its full
    // resource name, in the form package:id/rv_pdfs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
