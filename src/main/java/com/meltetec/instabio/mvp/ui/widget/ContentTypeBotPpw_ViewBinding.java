/*
 * Connects ContentTypeBotPpw's mRecyclerView to the rv_type view of the given source and nulls it
 * again on unbind. This is the Unbinder object that ButterKnife.bind(this) hands back.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ContentTypeBotPpw_ViewBinding implements Unbinder {
  private ContentTypeBotPpw target;

  public ContentTypeBotPpw_ViewBinding(ContentTypeBotPpw target) {
    this(target, target);
  }

  public ContentTypeBotPpw_ViewBinding(ContentTypeBotPpw target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentTypeBotPpw target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
