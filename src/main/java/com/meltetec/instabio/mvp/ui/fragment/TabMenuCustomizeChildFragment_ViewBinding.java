/*
 * Connects the fragment's view fields to the inflated layout with ButterKnife helpers and routes
 * clicks on the three style icons to onViewClicked. The constructor looks up each view by id and
 * stores it in the matching fragment field. For the icons it also keeps the view, so the listener
 * can be removed later. unbind reverses this by clearing the fields and listeners, and it can run
 * only once per binding.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public class TabMenuCustomizeChildFragment_ViewBinding implements Unbinder {
  private TabMenuCustomizeChildFragment target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View ivStyle1View;
  private View ivStyle2View;
  private View ivStyle3View;

  public TabMenuCustomizeChildFragment_ViewBinding(TabMenuCustomizeChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_style1, "field 'mIvStyle1' and method 'onViewClicked'");
    target.mIvStyle1 = Utils.castView(view, R.id.iv_style1, "field 'mIvStyle1'", ImageView.class);
    ivStyle1View = view;
    // DebouncingOnClickListener drops clicks that come too close together, so rapid repeat taps do
    // not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_style2, "field 'mIvStyle2' and method 'onViewClicked'");
    target.mIvStyle2 = Utils.castView(view, R.id.iv_style2, "field 'mIvStyle2'", ImageView.class);
    ivStyle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_style3, "field 'mIvStyle3' and method 'onViewClicked'");
    target.mIvStyle3 = Utils.castView(view, R.id.iv_style3, "field 'mIvStyle3'", ImageView.class);
    ivStyle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no listeners, so each is found and cast in one step.
    target.mRvFont = Utils.findRequiredViewAsType(source, R.id.rv_fonts, "field 'mRvFont'", RecyclerView.class);
    target.mGroupTabStyle = Utils.findRequiredViewAsType(source, R.id.group_tab_style, "field 'mGroupTabStyle'", Group.class);
    target.mColorPanelNormalColor = Utils.findRequiredViewAsType(source, R.id.color_panel_normal_color, "field 'mColorPanelNormalColor'", CustomColorPanel.class);
    target.mColorPanelSelectedColor = Utils.findRequiredViewAsType(source, R.id.color_panel_selected_color, "field 'mColorPanelSelectedColor'", CustomColorPanel.class);
    target.mColorPanelBackgroundColor = Utils.findRequiredViewAsType(source, R.id.color_panel_background_color, "field 'mColorPanelBackgroundColor'", CustomColorPanel.class);
  }

  @Override
  public void unbind() {
    TabMenuCustomizeChildFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStyle1 = null;
    target.mIvStyle2 = null;
    target.mIvStyle3 = null;
    target.mRvFont = null;
    target.mGroupTabStyle = null;
    target.mColorPanelNormalColor = null;
    target.mColorPanelSelectedColor = null;
    target.mColorPanelBackgroundColor = null;

    // Removing the listeners stops a click on an icon that is still attached from reaching the
    // fragment after unbinding.
    ivStyle1View.setOnClickListener(null);
    ivStyle1View = null;
    ivStyle2View.setOnClickListener(null);
    ivStyle2View = null;
    ivStyle3View.setOnClickListener(null);
    ivStyle3View = null;
  }
}
