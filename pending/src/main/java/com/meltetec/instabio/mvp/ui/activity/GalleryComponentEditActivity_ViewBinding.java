/*
 * Binds the top bar, gallery RecyclerView and two text views of GalleryComponentEditActivity to
 * its fields, and routes clicks on the delete text to the activity's onViewClicked. The
 * constructor does the lookups and attaches the listener. unbind clears the fields and detaches
 * that listener. Lookups throw if a view is missing or has the wrong type.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class GalleryComponentEditActivity_ViewBinding implements Unbinder {
  private GalleryComponentEditActivity target;

  /**
   * Holds the clickable view so that unbind can remove its listener after the activity's field has
   * been cleared.
   */
  private View tvDeleteContentView;

  @UiThread
  public GalleryComponentEditActivity_ViewBinding(GalleryComponentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryComponentEditActivity_ViewBinding(final GalleryComponentEditActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_galleries, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    // The error text names both the field and the click method, because a missing view breaks both
    // bindings.
    View view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    // The view is found once and then cast, so the same instance serves as the field and as the
    // click source.
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    tvDeleteContentView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the previous
    // click has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryComponentEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mTvUpgrade = null;
    target.mTvDeleteContent = null;

    // The anonymous listener captures target, so it is detached here to stop the view from holding
    // a reference to the activity.
    tvDeleteContentView.setOnClickListener(null);
    tvDeleteContentView = null;
  }
}
