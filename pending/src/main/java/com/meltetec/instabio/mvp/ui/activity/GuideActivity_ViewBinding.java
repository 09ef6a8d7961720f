/*
 * Binds a GuideActivity to its layout. The constructor looks up the banner and login text views by
 * id and stores them in the activity's fields. It also sends clicks on the create-link button to
 * onViewClicked through a debouncing listener. unbind reverses this once, and a second call
 * throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meltetec.instabio.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnCreateLinkView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_link, "method 'onViewClicked'");
    btnCreateLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvenientBanner = null;
    target.mTvLogin = null;

    btnCreateLinkView.setOnClickListener(null);
    btnCreateLinkView = null;
  }
}
