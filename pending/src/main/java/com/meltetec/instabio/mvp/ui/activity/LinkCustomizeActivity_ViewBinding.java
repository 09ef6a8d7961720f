/*
 * Binds the views of a LinkCustomizeActivity. The top bar, the switch-template image and the
 * container layout are stored in activity fields. The switch-template, edit-template and
 * template-preview views send debounced clicks to the activity's shared onViewClicked. unbind
 * nulls the three fields, then removes the three listeners, and may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class LinkCustomizeActivity_ViewBinding implements Unbinder {
  private LinkCustomizeActivity target;

  /**
   * Kept only so unbind can detach the listener. The edit and preview views below have no activity
   * field.
   */
  private View ivSwitchTemplateView;

  private View ivEditTemplateView;

  private View ivTemplatePreviewView;

  public LinkCustomizeActivity_ViewBinding(LinkCustomizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup must succeed. If one id is missing, construction throws partway and the fields
   * already assigned stay set on the activity.
   */
  public LinkCustomizeActivity_ViewBinding(final LinkCustomizeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_template, "field 'mSwitchTemplateIv' and method 'onViewClicked'");
    target.mSwitchTemplateIv = Utils.castView(view, R.id.iv_switch_template, "field 'mSwitchTemplateIv'", ImageView.class);
    ivSwitchTemplateView = view;
    // Clicks arriving before the debouncer's posted re-enable runs are dropped, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_template, "method 'onViewClicked'");
    ivEditTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_template_preview, "method 'onViewClicked'");
    ivTemplatePreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkCustomizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mTopBar = null;
    target.mSwitchTemplateIv = null;
    target.mRlContainer = null;

    // Listeners are removed after the fields are cleared. Each listener captures the activity, so
    // leaving them in place would keep it reachable from these views.
    ivSwitchTemplateView.setOnClickListener(null);
    ivSwitchTemplateView = null;
    ivEditTemplateView.setOnClickListener(null);
    ivEditTemplateView = null;
    ivTemplatePreviewView.setOnClickListener(null);
    ivTemplatePreviewView = null;
  }
}
