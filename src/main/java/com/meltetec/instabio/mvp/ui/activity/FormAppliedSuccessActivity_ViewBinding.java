/*
 * Connects FormAppliedSuccessActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id under the source view, which is the window's decor view by
 * default, and fails if one is missing. It stores each view on the activity and installs debounced
 * listeners that pass the tapped view to onViewClicked. unbind() undoes all of this and may run
 * only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class FormAppliedSuccessActivity_ViewBinding implements Unbinder {
  private FormAppliedSuccessActivity target;

  /**
   * Kept so that unbind can detach the listener installed on the back button.
   */
  private View view7f0a00df;

  private View view7f0a00fb;

  @UiThread
  public FormAppliedSuccessActivity_ViewBinding(FormAppliedSuccessActivity target) {
    // Looks views up from the decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormAppliedSuccessActivity_ViewBinding(final FormAppliedSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
    target.mTvLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_link_url, "field 'mTvLinkUrl'", TextView.class);
    // The back button is both a field and a click source, so it is fetched once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit button has no field and serves only as a click source.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    view7f0a00fb = view;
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
    FormAppliedSuccessActivity target = this.target;
    // A second unbind fails at once, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewContainer = null;
    target.mTvLinkUrl = null;
    target.mBtnBack = null;

    // Detaching the listeners releases their reference to the activity held by the captured
    // target.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
  }
}
