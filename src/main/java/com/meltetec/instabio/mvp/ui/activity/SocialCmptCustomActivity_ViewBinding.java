/*
 * Binds the activity's annotated view fields by id from a root view and wires the colour picker
 * icon to onViewClicked; unbind clears all of it. The one-argument constructor uses the activity's
 * window decor view as the root. Each lookup throws if the id is missing or the view has the wrong
 * type, and the error message names the field or method.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class SocialCmptCustomActivity_ViewBinding implements Unbinder {
  private SocialCmptCustomActivity target;

  /**
   * Kept so unbind can remove the click listener from the picker icon.
   */
  private View view2131362432;

  @UiThread
  public SocialCmptCustomActivity_ViewBinding(SocialCmptCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialCmptCustomActivity_ViewBinding(final SocialCmptCustomActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mRgStyle'", RadioGroup.class);
    target.mRgCorner = Utils.findRequiredViewAsType(source, R.id.rg_corner, "field 'mRgCorner'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRecyclerView'", RecyclerView.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
    target.mGroupColor = Utils.findRequiredViewAsType(source, R.id.group_color, "field 'mGroupColor'", Group.class);
    target.mRbDefault = Utils.findRequiredViewAsType(source, R.id.rb_default, "field 'mRbDefault'", RadioButton.class);
    target.mGroupCorner = Utils.findRequiredViewAsType(source, R.id.group_corner, "field 'mGroupCorner'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_color_picker, "method 'onViewClicked'");
    view2131362432 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open two
    // picker popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCmptCustomActivity target = this.target;
    // unbind may run only once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRgStyle = null;
    target.mRgCorner = null;
    target.mRecyclerView = null;
    target.mWebViewContainer = null;
    target.mGroupColor = null;
    target.mRbDefault = null;
    target.mGroupCorner = null;

    // Detaching the listener drops its reference to the activity held through target.
    view2131362432.setOnClickListener(null);
    view2131362432 = null;
  }
}
