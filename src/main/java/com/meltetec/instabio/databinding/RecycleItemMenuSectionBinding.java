/*
 * Gives typed, non-null references to the ten child views of the recycle_item_menu_section layout
 * and to its root QMUIConstraintLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and either returns a filled
 * instance or throws, naming the first id it could not find. The fields are final, so an instance
 * stays tied to one view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemMenuSectionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddItem;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of every view
   * it references in the layout.
   */
  @NonNull
  public final Group groupItems;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageButton ibToggle;

  @NonNull
  public final ImageView ivVisibilityFlag;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvSectionDesc;

  @NonNull
  public final TextView tvSectionName;

  private RecycleItemMenuSectionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnAddItem, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider divider2, @NonNull Group groupItems, @NonNull ImageButton ibMore,
      @NonNull ImageButton ibToggle, @NonNull ImageView ivVisibilityFlag,
      @NonNull RecyclerView rvItems, @NonNull TextView tvSectionDesc,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupItems = groupItems;
    this.ibMore = ibMore;
    this.ibToggle = ibToggle;
    this.ivVisibilityFlag = ivVisibilityFlag;
    this.rvItems = rvItems;
    this.tvSectionDesc = tvSectionDesc;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params for the
    // root. Attaching is left to addView below, and happens only when asked.
    View root = inflater.inflate(R.layout.recycle_item_menu_section, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMenuSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // When several views are absent, this order decides which one is reported.
      id = R.id.btn_add_item;
      MaterialButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.group_items;
      Group groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.ib_toggle;
      ImageButton ibToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibToggle == null) {
        break missingId;
      }

      id = R.id.iv_visibility_flag;
      ImageView ivVisibilityFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibilityFlag == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_section_desc;
      TextView tvSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached only once all ten lookups have succeeded. The cast throws ClassCastException if
      // rootView is not a QMUIConstraintLayout.
      return new RecycleItemMenuSectionBinding((QMUIConstraintLayout) rootView, btnAddItem, divider,
          divider2, groupItems, ibMore, ibToggle, ivVisibilityFlag, rvItems, tvSectionDesc,
          tvSectionName);
    }
    // Example: in a layout without divider2, btn_add_item and divider are found and the third
    // lookup breaks with id set to R.id.divider2. getResourceName turns that id into a
    // package:type/entry name ending in id/divider2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
