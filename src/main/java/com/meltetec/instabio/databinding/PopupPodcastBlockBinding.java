/*
 * Binds the podcast block popup layout, exposing a text input wrapper for the URL and two labels.
 * inflate builds the tree and calls bind, which checks the three IDs in turn. It returns only when
 * all are present and throws a NullPointerException naming the first absent one.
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

public final class PopupPodcastBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextInputLayout tilPodcastUrl;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  /**
   * Private; bind is the only path that creates instances, and it passes only non-null views.
   */
  private PopupPodcastBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilPodcastUrl, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel2) {
    this.rootView = rootView;
    this.tilPodcastUrl = tilPodcastUrl;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPodcastBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPodcastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_podcast_block, parent, false);
    if (attachToParent) {
      // Attaching is separate from inflation; true here with a null parent fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPodcastBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with til_podcast_url and tv_label found but tv_label2 missing, the block exits
    // at the third check with id set to tv_label2.
    missingId: {
      id = R.id.til_podcast_url;
      TextInputLayout tilPodcastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilPodcastUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      return new PopupPodcastBlockBinding((QMUIConstraintLayout) rootView, tilPodcastUrl, tvLabel,
          tvLabel2);
    }
    // Message text is the fixed prefix followed by the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
