/*
 * Binds a recycle_item_add_music_service layout whose ConstraintLayout root holds a checkbox, a
 * logo image and a service name. Either inflate overload passes the root to bind. bind finds the
 * three children by id and throws, naming the first missing one, if any is absent. Otherwise it
 * returns a binding where every field is set and itemView is the root itself.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

/**
 * ViewBinding class for recycle_item_add_music_service.xml.
 *
 * <p>Contains references to views with an ID and exposes them through a
 * public final field.
 **/
public final class RecycleItemAddMusicServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvServiceName;

  private RecycleItemAddMusicServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout itemView, @NonNull ImageView ivLogo,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.itemView = itemView;
    this.ivLogo = ivLogo;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAddMusicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params, and attaching is done separately. With
   * attachToParent true, a null parent makes addView throw.
   */
  @NonNull
  public static RecycleItemAddMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_add_music_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAddMusicServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The cast sits between the cb_select and iv_logo lookups. A missing cb_select is reported
      // as a missing view even when the root is not a ConstraintLayout. Only once cb_select is
      // found does a wrong root type fail with a ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new RecycleItemAddMusicServiceBinding((ConstraintLayout) rootView, cbSelect, itemView,
          ivLogo, tvServiceName);
    }
    // The message holds the full resource name, e.g. "com.meltetec.instabio:id/tv_service_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
