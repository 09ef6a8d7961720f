/*
 * Binds BuyButtonListActivity's views to its fields and routes taps on the add-button layout to
 * the activity's no-argument onViewClicked. The constructor resolves each view by id under the
 * given source and throws if one is absent or mistyped. unbind reverses this exactly once, nulling
 * the fields and detaching the click listener.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.QMUIRoundConstraintLayout;

public class BuyButtonListActivity_ViewBinding implements Unbinder {
  private BuyButtonListActivity target;

  /**
   * Kept apart from target.mClAddButton so unbind can still remove the listener after the
   * activity's fields are nulled.
   */
  private View mClAddButtonView;

  public BuyButtonListActivity_ViewBinding(BuyButtonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyButtonListActivity_ViewBinding(final BuyButtonListActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buttons, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_add_button, "field 'mClAddButton' and method 'onViewClicked'");
    target.mClAddButton = Utils.castView(view, R.id.cl_add_button, "field 'mClAddButton'", QMUIRoundConstraintLayout.class);
    mClAddButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the view has run,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    // mViewMask is looked up as a plain View, so no cast check is made.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_alpha_mask, "field 'mViewMask'");
  }

  @Override
  public void unbind() {
    BuyButtonListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mClAddButton = null;
    target.mTvUpgrade = null;
    target.mViewMask = null;

    // Removing the listener drops the view's reference to the anonymous listener, and with it to
    // the activity.
    mClAddButtonView.setOnClickListener(null);
    mClAddButtonView = null;
  }
}
