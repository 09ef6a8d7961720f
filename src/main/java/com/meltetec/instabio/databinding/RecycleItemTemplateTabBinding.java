/*
 * Binds the recycle_item_template_tab layout, a ConstraintLayout root holding a RecyclerView, a
 * MaterialButton and a TextView, to typed fields. Inflating goes through bind, which looks up the
 * three ids in order and either builds the instance or throws naming the first one not found. The
 * binding only hands out the views; nothing here sets up the RecyclerView, so callers must give it
 * an adapter and layout manager.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class RecycleItemTemplateTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTemplates;

  /**
   * bind's assignment of this view throws ClassCastException if the view with id tv_more is not a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton tvMore;

  @NonNull
  public final TextView tvType;

  private RecycleItemTemplateTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTemplates, @NonNull MaterialButton tvMore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvTemplates = rvTemplates;
    this.tvMore = tvMore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the parent's layout params. attachToParent true needs a non-null parent,
    // as addView is called on it.
    View root = inflater.inflate(R.layout.recycle_item_template_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplateTabBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup. If rv_templates is missing, the message names
    // it and tv_more and tv_type are never searched.
    missingId: {
      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MaterialButton tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new RecycleItemTemplateTabBinding((ConstraintLayout) rootView, rvTemplates, tvMore,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
