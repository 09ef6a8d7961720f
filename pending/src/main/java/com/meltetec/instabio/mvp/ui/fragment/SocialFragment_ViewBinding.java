/*
 * Wires the social fragment's layout into its fields and routes taps on the sort label to the
 * fragment's click handler. The constructor looks up four required views by id, and unbind later
 * clears them. Each binding can be unbound once: unbind nulls the target and throws on a second
 * call.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class SocialFragment_ViewBinding implements Unbinder {
  private SocialFragment target;

  /**
   * Kept only so unbind can detach the click listener from the sort label.
   */
  private View tvSortView;

  public SocialFragment_ViewBinding(final SocialFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalPlatform = Utils.findRequiredViewAsType(source, R.id.tv_total_platform, "field 'mTvTotalPlatform'", TextView.class);
    target.mTvTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_total_click, "field 'mTvTotalClick'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_socials, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalPlatform = null;
    target.mTvTotalClick = null;
    target.mRecyclerView = null;

    // The label's listener captures the fragment, so removing it drops the view's path back to the
    // fragment.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
