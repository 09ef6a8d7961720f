/*
 * Connects the profile edit layout to its activity. Eight views go into the activity's fields, and
 * four clickable views (logo, clear icon, delete text, change text) forward debounced clicks to
 * onViewClicked with the clicked view, which switches on its id. The four clickable views are also
 * kept here, so unbind can remove their listeners after nulling the activity's fields. unbind is
 * valid once per binding.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ProfileComponentEditActivity_ViewBinding implements Unbinder {
  private ProfileComponentEditActivity target;

  /**
   * One field per click target, held only so unbind can detach the listeners.
   */
  private View civLogoView;
  private View ivClearView;
  private View tvDeleteContentView;
  private View tvChangeView;

  @UiThread
  public ProfileComponentEditActivity_ViewBinding(ProfileComponentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileComponentEditActivity_ViewBinding(final ProfileComponentEditActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    View view;
    // Looked up once as a plain view and then cast, so the same view is both stored as mCivLogo
    // and given the click listener; the text names both uses in the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.civ_logo, "field 'mCivLogo' and method 'onViewClicked'");
    target.mCivLogo = Utils.castView(view, R.id.civ_logo, "field 'mCivLogo'", ImageView.class);
    civLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked tell the targets apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupDesc = Utils.findRequiredViewAsType(source, R.id.group_desc, "field 'mGroupDesc'", Group.class);
    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    tvDeleteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change text has no activity field; it is only a click target and leads to the same
    // picker branch as the logo.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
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
    ProfileComponentEditActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtTitle = null;
    target.mEtDesc = null;
    target.mCivLogo = null;
    target.mIvClear = null;
    target.mGroupDesc = null;
    target.mRgAlign = null;
    target.mTvDeleteContent = null;

    // Each anonymous listener holds the activity, so leaving one attached would keep the activity
    // reachable through its view.
    civLogoView.setOnClickListener(null);
    civLogoView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvDeleteContentView.setOnClickListener(null);
    tvDeleteContentView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
