/*
 * Connects a LinkFragment to its inflated views. The constructor finds the sort label, the two
 * total labels and the list by id, writes them into the fragment's fields, and sends sort-label
 * taps to onViewClicked through a debouncing listener. unbind undoes this by clearing the fields
 * and removing that listener. It works only once, because a second call finds target null and
 * throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class LinkFragment_ViewBinding implements Unbinder {
  private LinkFragment target;

  /**
   * Holds the sort label so that unbind can remove the click listener from the same view.
   */
  private View view7f0a0618;

  public LinkFragment_ViewBinding(final LinkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if source lacks the id, so a layout
    // without tv_sort fails during binding.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    view7f0a0618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalLink = Utils.findRequiredViewAsType(source, R.id.tv_total_link, "field 'mTvTotalLink'", TextView.class);
    target.mTvTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_total_click, "field 'mTvTotalClick'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_links, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalLink = null;
    target.mTvTotalClick = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to the fragment.
    view7f0a0618.setOnClickListener(null);
    view7f0a0618 = null;
  }
}
