/*
 * Connects WebAppTabEditFragment's fields to its inflated layout and sends clicks on the style,
 * sort and add buttons to onViewClicked. The constructor finds each view by id in source and fails
 * with a message naming the field when it is missing or of the wrong type. It also keeps the three
 * button views so that unbind can detach their listeners. unbind then clears every bound field and
 * listener, so the fragment must not touch these views after it runs.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public class WebAppTabEditFragment_ViewBinding implements Unbinder {
  private WebAppTabEditFragment target;

  private View viewBtnStyle;

  private View viewBtnSort;

  private View viewBtnAddTab;

  @UiThread
  public WebAppTabEditFragment_ViewBinding(final WebAppTabEditFragment target, View source) {
    this.target = target;

    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_style, "field 'mBtnStyle' and method 'onViewClicked'");
    target.mBtnStyle = Utils.castView(view, R.id.btn_style, "field 'mBtnStyle'", MaterialButton.class);
    viewBtnStyle = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'mBtnSort' and method 'onViewClicked'");
    target.mBtnSort = Utils.castView(view, R.id.btn_sort, "field 'mBtnSort'", MaterialButton.class);
    viewBtnSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tab, "field 'mBtnAddTab' and method 'onViewClicked'");
    target.mBtnAddTab = Utils.castView(view, R.id.btn_add_tab, "field 'mBtnAddTab'", MaterialButton.class);
    viewBtnAddTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebAppTabEditFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewContainer = null;
    target.mBtnStyle = null;
    target.mBtnSort = null;
    target.mBtnAddTab = null;

    viewBtnStyle.setOnClickListener(null);
    viewBtnStyle = null;
    viewBtnSort.setOnClickListener(null);
    viewBtnSort = null;
    viewBtnAddTab.setOnClickListener(null);
    viewBtnAddTab = null;
  }
}
