/*
 * Binds the tab edit screen's save label and segmented group into the activity. It sends save and
 * back taps to one onViewClicked handler, and unbind reverses this.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LiteSiteTabEditActivity_ViewBinding implements Unbinder {
  private LiteSiteTabEditActivity target;

  private View saveTvView;

  private View ivBackView;

  public LiteSiteTabEditActivity_ViewBinding(LiteSiteTabEditActivity target) {
    // Call this only after the content view is set: the decor view is the search root, and a
    // missing required view throws.
    this(target, target.getWindow().getDecorView());
  }

  public LiteSiteTabEditActivity_ViewBinding(final LiteSiteTabEditActivity target, View source) {
    this.target = target;

    // One lookup fills the mSaveTv field and also receives the click listener, so the view is
    // stored for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.tv_save, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the tapped view and must switch on its id, because save and back share
        // it.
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
    LiteSiteTabEditActivity target = this.target;
    // A second unbind fails here because target was already cleared.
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
