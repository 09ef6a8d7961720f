/*
 * Binds the menu edit screen's save label and segmented group into the activity's fields. It sends
 * taps on the save label and the back icon to the activity's onViewClicked, and unbind undoes both
 * steps.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LiteSiteMenuEditActivity_ViewBinding implements Unbinder {
  private LiteSiteMenuEditActivity target;

  private View saveTvView;

  private View ivBackView;

  public LiteSiteMenuEditActivity_ViewBinding(LiteSiteMenuEditActivity target) {
    // Lookups start from the window's decor view, so the content layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LiteSiteMenuEditActivity_ViewBinding(final LiteSiteMenuEditActivity target, View source) {
    this.target = target;

    // The description text is used only in the exception message thrown when the id is missing or
    // the view has the wrong type.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.tv_save, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the tapped view, so onViewClicked has to check its id to tell save
        // from back.
        target.onViewClicked(p0);
      }
    });
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiteSiteMenuEditActivity target = this.target;
    // Target is nulled first, so a second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mSegmentedGroup = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
