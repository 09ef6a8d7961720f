/*
 * Binds ChooseMailchimpContentActivity's top bar, status view and link list to its fields, looking
 * each up by id under the source view and throwing if any is missing or not the declared type.
 * unbind nulls those fields and may run only once per binding; a repeat throws
 * IllegalStateException.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ChooseMailchimpContentActivity_ViewBinding implements Unbinder {
  private ChooseMailchimpContentActivity target;

  public ChooseMailchimpContentActivity_ViewBinding(ChooseMailchimpContentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMailchimpContentActivity_ViewBinding(ChooseMailchimpContentActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_links, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseMailchimpContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStatusView = null;
    target.mRecyclerView = null;
  }
}
