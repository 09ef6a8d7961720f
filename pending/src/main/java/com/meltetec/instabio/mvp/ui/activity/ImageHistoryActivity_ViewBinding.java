/*
 * Looks up the top bar and image list of an ImageHistoryActivity by id, stores them in the
 * activity's fields, and clears those fields again when unbind is called. No click listeners are
 * set.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ImageHistoryActivity_ViewBinding implements Unbinder {
  private ImageHistoryActivity target;

  public ImageHistoryActivity_ViewBinding(ImageHistoryActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a missing id
    // makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ImageHistoryActivity_ViewBinding(ImageHistoryActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageHistoryActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}
