/*
 * Looks up the top bar, image list and upgrade text under a source view, stores them in the
 * activity's fields, and sends taps on the delete-content label to onViewClicked. Lookups throw
 * when an id is missing or has the wrong type, so the layout must already be set. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls the fields, removes the
 * listener, and throws if called a second time.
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

public class GalleryContentActivity_ViewBinding implements Unbinder {
  private GalleryContentActivity target;

  /**
   * Kept only so unbind can remove its click listener; the label has no field in the activity.
   */
  private View deleteContentView;

  public GalleryContentActivity_ViewBinding(GalleryContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryContentActivity_ViewBinding(final GalleryContentActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "method 'onViewClicked'");
    deleteContentView = view;
    // Drops rapid repeat taps, so one tap opens only one delete dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mTvUpgrade = null;

    // Removing the listener stops the label from holding the activity after unbind.
    deleteContentView.setOnClickListener(null);
    deleteContentView = null;
  }
}
