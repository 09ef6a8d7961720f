/*
 * Finds the top bar, domain list, subdomain list and tips label by id and stores them in the
 * fields of a DomainActivity. Unbind sets those fields back to null. The one-argument constructor
 * uses the window's decor view as the search root. Each lookup passes a field label for the error
 * Butter Knife raises when the view is missing or has another type. Only the first unbind
 * succeeds.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class DomainActivity_ViewBinding implements Unbinder {
  private DomainActivity target;

  public DomainActivity_ViewBinding(DomainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DomainActivity_ViewBinding(DomainActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRvDomain = Utils.findRequiredViewAsType(source, R.id.rv_domain, "field 'mRvDomain'", RecyclerView.class);
    target.mRvSubdomain = Utils.findRequiredViewAsType(source, R.id.rv_subdomain, "field 'mRvSubdomain'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    DomainActivity target = this.target;
    // Clearing the target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRvDomain = null;
    target.mRvSubdomain = null;
    target.mTvTips = null;
  }
}
