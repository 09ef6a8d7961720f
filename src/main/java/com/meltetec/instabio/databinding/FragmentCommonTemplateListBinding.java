/*
 * Binds the common template list layout, a LinearLayout root holding a refresh layout, a state
 * layout, the template RecyclerView and two ViewStubs for optional headers. inflate always reaches
 * bind, which finds the five children in order and builds the binding, or throws naming the first
 * missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SmartRefreshLayout from the refresh-layout library. It is required like the other children, so
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A ViewStub removes itself from its parent when inflated and can be inflated only once. This
   * field keeps pointing at the stub, not at the header view that replaces it.
   */
  @NonNull
  public final ViewStub vsColorHeader;

  @NonNull
  public final ViewStub vsIndustryScenatureHeader;

  /**
   * Called only from bind once all five lookups have returned non-null views.
   */
  private FragmentCommonTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTemplateList,
      @NonNull StateLayout stateLayout, @NonNull ViewStub vsColorHeader,
      @NonNull ViewStub vsIndustryScenatureHeader) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTemplateList = rvTemplateList;
    this.stateLayout = stateLayout;
    this.vsColorHeader = vsColorHeader;
    this.vsIndustryScenatureHeader = vsIndustryScenatureHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sizes the root's layout params for it. The
    // manual addView then keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_common_template_list, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTemplateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block straight to the error code, skipping construction.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_template_list;
      RecyclerView rvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Both stubs are found by their own ids. If a stub has already inflated before binding, it
      // is gone from the tree, and its lookup fails unless the inflated view carries that same id.
      id = R.id.vs_color_header;
      ViewStub vsColorHeader = ViewBindings.findChildViewById(rootView, id);
      if (vsColorHeader == null) {
        break missingId;
      }

      id = R.id.vs_industry_scenature_header;
      ViewStub vsIndustryScenatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (vsIndustryScenatureHeader == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCommonTemplateListBinding((LinearLayout) rootView, refreshLayout,
          rvTemplateList, stateLayout, vsColorHeader, vsIndustryScenatureHeader);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
