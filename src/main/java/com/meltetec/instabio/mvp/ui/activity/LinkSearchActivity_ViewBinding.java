/*
 * Finds four views in the given root and assigns them to the activity's fields. A missing id fails
 * with a message that names the field. The back view calls onViewClicked through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * the target first, so a second call throws; it then clears the fields and detaches the listener.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds LinkSearchActivity's views and its back button. unbind reverses both and may be called
 * only once.
 */
public class LinkSearchActivity_ViewBinding implements Unbinder {
  private LinkSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View mIvBackView;

  @UiThread
  public LinkSearchActivity_ViewBinding(LinkSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkSearchActivity_ViewBinding(final LinkSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mLlSearchContainer'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    mIvBackView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above instead of
    // touching already-nulled fields.
    this.target = null;

    target.mEtSearch = null;
    target.mLlSearchContainer = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
