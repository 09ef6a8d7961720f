/*
 * Connects SelectIconBottomPopup to its layout. It looks up the three action views, stores
 * tv_delete in the popup's mTvDelete, and sends clicks on all three to onViewClicked through
 * debouncing listeners. The views are kept in fields so unbind can detach their listeners and
 * clear the popup's reference.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class SelectIconBottomPopup_ViewBinding implements Unbinder {
  private SelectIconBottomPopup target;

  private View view7f0a0569;

  private View view7f0a05b0;

  private View view7f0a0514;

  @UiThread
  public SelectIconBottomPopup_ViewBinding(SelectIconBottomPopup target) {
    this(target, target);
  }

  @UiThread
  public SelectIconBottomPopup_ViewBinding(final SelectIconBottomPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the message names the field
    // and method that need that view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view7f0a0569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_library, "method 'onViewClicked'");
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onViewClicked'");
    view7f0a0514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIconBottomPopup target = this.target;
    // A second call to unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDelete = null;

    // Removing the listeners stops clicks from reaching the popup after unbinding.
    view7f0a0569.setOnClickListener(null);
    view7f0a0569 = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
    view7f0a0514.setOnClickListener(null);
    view7f0a0514 = null;
  }
}
