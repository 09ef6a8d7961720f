/*
 * Holds typed references to the two views of the popup_instagram_block layout. inflate creates the
 * tree and passes its root to bind, which finds til_instagram_url and tv_label by id and throws
 * naming the first one absent. Otherwise it builds the binding through the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

@SuppressWarnings("unused")
public final class PopupInstagramBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextInputLayout tilInstagramUrl;

  @NonNull
  public final TextView tvLabel;

  private PopupInstagramBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilInstagramUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilInstagramUrl = tilInstagramUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInstagramBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInstagramBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, when requested, happens via addView,
    // so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.popup_instagram_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInstagramBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports til_instagram_url.
      id = R.id.til_instagram_url;
      TextInputLayout tilInstagramUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilInstagramUrl == null) {
        break missingId;
      }

      // R.id.tv_label is one shared constant across layouts, but the search covers only this
      // binding's own tree, so a tv_label elsewhere is never picked up.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Requires QMUIConstraintLayout as the root element, or the cast throws ClassCastException.
      return new PopupInstagramBlockBinding((QMUIConstraintLayout) rootView, tilInstagramUrl,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
