/*
 * Looks up the top bar, tag list and tag-count label by id in a view tree and assigns them to the
 * fields of an ExploreTagListActivity. Unbind sets those three fields back to null. The
 * one-argument constructor uses the window's decor view as the root. Each lookup passes a field
 * label that Butter Knife puts in its error when the id is missing or the view has another type. A
 * second unbind throws because the stored target is already null.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ExploreTagListActivity_ViewBinding implements Unbinder {
  private ExploreTagListActivity target;

  public ExploreTagListActivity_ViewBinding(ExploreTagListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExploreTagListActivity_ViewBinding(ExploreTagListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTagCount = Utils.findRequiredViewAsType(source, R.id.tv_tag_count, "field 'mTvTagCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreTagListActivity target = this.target;
    // The target is nulled first, so unbind works exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mTvTagCount = null;
  }
}
