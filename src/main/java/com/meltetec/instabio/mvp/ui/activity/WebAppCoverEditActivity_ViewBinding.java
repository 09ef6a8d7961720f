/*
 * Looks up every widget of an edit screen in the activity's view tree and stores each one in a
 * field of the activity. It also wires two clickable views, the cover image and the delete-content
 * text, to the activity's one onViewClicked handler through debounced listeners. All lookups
 * happen at once in the constructor. unbind reverses this by clearing the saved target, nulling
 * the activity fields and detaching both listeners, so a binding can be unbound only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.suke.widget.SwitchButton;

public class WebAppCoverEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind then finds null and throws instead of
   * clearing fields twice.
   */
  private WebAppCoverEditActivity target;

  /**
   * This field and the next keep the two clickable views only so that unbind can remove their
   * click listeners after the activity's own fields are nulled.
   */
  private View ivCoverView;

  private View tvDeleteContentView;

  @UiThread
  public WebAppCoverEditActivity_ViewBinding(WebAppCoverEditActivity target) {
    // The window's decor view is the search root, so every id bound below must sit somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebAppCoverEditActivity_ViewBinding(final WebAppCoverEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onViewClicked'");
    target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    ivCoverView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on the
    // cover calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call this same handler with the tapped view, so onViewClicked has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mIvMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'mIvMask'", ImageView.class);
    target.mTvCoverTitle = Utils.findRequiredViewAsType(source, R.id.tv_cover_title, "field 'mTvCoverTitle'", TextView.class);
    target.mTvCoverDesc = Utils.findRequiredViewAsType(source, R.id.tv_cover_desc, "field 'mTvCoverDesc'", TextView.class);
    target.mTvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'mTvButtonText'", TextView.class);
    target.mTvOpacity = Utils.findRequiredViewAsType(source, R.id.tv_opacity, "field 'mTvOpacity'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", AppCompatSeekBar.class);
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
    target.mEtBtntext = Utils.findRequiredViewAsType(source, R.id.et_btntext, "field 'mEtBtntext'", EditText.class);
    target.mBtnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'mBtnSwitch'", SwitchButton.class);
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
    target.mTvTitleLength = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'mTvTitleLength'", TextView.class);
    target.mTvDescLength = Utils.findRequiredViewAsType(source, R.id.tv_desc_length, "field 'mTvDescLength'", TextView.class);
    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    // Fetched as a plain View first because the same reference is needed twice: once cast for the
    // activity field, and once kept here for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'mTvDeleteContent' and method 'onViewClicked'");
    target.mTvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'mTvDeleteContent'", TextView.class);
    tvDeleteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebAppCoverEditActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mIvCover = null;
    target.mIvMask = null;
    target.mTvCoverTitle = null;
    target.mTvCoverDesc = null;
    target.mTvButtonText = null;
    target.mTvOpacity = null;
    target.mSeekBar = null;
    target.mEtLink = null;
    target.mEtTitle = null;
    target.mEtDescription = null;
    target.mEtBtntext = null;
    target.mBtnSwitch = null;
    target.mGroupLink = null;
    target.mTvTitleLength = null;
    target.mTvDescLength = null;
    target.mRgAlign = null;
    target.mTvDeleteContent = null;
    target.mClContainer = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvDeleteContentView.setOnClickListener(null);
    tvDeleteContentView = null;
  }
}
