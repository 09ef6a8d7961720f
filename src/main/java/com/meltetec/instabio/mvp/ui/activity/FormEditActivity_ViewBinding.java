/*
 * Connects FormEditActivity's toolbar, web view container, font list, corner slider,
 * delete-content text and colour panel to the layout by id. It fails if any id is missing. Taps on
 * the delete-content text are debounced and routed to onViewClicked(), which takes no argument.
 * unbind() clears the fields and that one listener, and throws if it is called again.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public class FormEditActivity_ViewBinding implements Unbinder {
  private FormEditActivity target;

  /**
   * Only the delete-content view gets a listener, so it is the only view kept for unbind to
   * detach.
   */
  private View view7f0a0a00;

  @UiThread
  public FormEditActivity_ViewBinding(FormEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormEditActivity_ViewBinding(final FormEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
    target.mRvFonts = Utils.findRequiredViewAsType(source, R.id.rv_fonts, "field 'mRvFonts'", RecyclerView.class);
    target.mSliderCorner = Utils.findRequiredViewAsType(source, R.id.slider_corner, "field 'mSliderCorner'", Slider.class);
    // Fetched once to serve both as the field value and as the view that receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    view7f0a0a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound after the listener is set up. It is still a required view, so a missing colour panel
    // id fails construction.
    target.mColorPanel = Utils.findRequiredViewAsType(source, R.id.color_panel, "field 'mColorPanel'", CustomColorPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormEditActivity target = this.target;
    // Guards against a double unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebViewContainer = null;
    target.mRvFonts = null;
    target.mSliderCorner = null;
    target.mTvDeleteContent = null;
    target.mColorPanel = null;

    // Detaching the listener releases the captured reference to the activity.
    view7f0a0a00.setOnClickListener(null);
    view7f0a0a00 = null;
  }
}
