/*
 * Binds ThemePreviewBottomPpw's image, button and spinner, sends clicks on the create button to
 * onViewClicked, and unbind reverses both steps. The popup binds with bottomPopupContainer as the
 * source, which reaches the two-argument constructor; the one-argument form uses the popup itself
 * as the source view.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.meltetec.instabio.R;

public class ThemePreviewBottomPpw_ViewBinding implements Unbinder {
  private ThemePreviewBottomPpw target;

  private View tvCreateView;

  @UiThread
  public ThemePreviewBottomPpw_ViewBinding(ThemePreviewBottomPpw target) {
    this(target, target);
  }

  @UiThread
  public ThemePreviewBottomPpw_ViewBinding(final ThemePreviewBottomPpw target, View source) {
    this.target = target;

    View view;
    target.mIvThemeSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_theme_snapshot, "field 'mIvThemeSnapshot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'mTvCreate' and method 'onViewClicked'");
    target.mTvCreate = Utils.castView(view, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    tvCreateView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSpinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinKitView'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemePreviewBottomPpw target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvThemeSnapshot = null;
    target.mTvCreate = null;
    target.mSpinKitView = null;

    // Removing the listener stops clicks from reaching a popup whose fields are now null.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
