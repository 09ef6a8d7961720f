/*
 * Binds BuyButtonEditActivity's editor layout: link, button text, icon name and area-code inputs,
 * two icon images, preview and label text views, and the link and form constraint-layout Groups.
 * Taps on the delete, link type, button icon and edit-form views all go to the single
 * onViewClicked(View), which receives the tapped view to tell them apart. The constructor throws
 * if any required id is missing or mistyped. unbind nulls the sixteen fields, removes the four
 * listeners and refuses a second call.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuyButtonEditActivity_ViewBinding implements Unbinder {
  private BuyButtonEditActivity target;

  /**
   * Four clickable views are kept here; cl_button_icon and tv_edit_form have no activity field, so
   * these are the only references unbind can use to detach them.
   */
  private View mDeleteView;

  private View mLinkTypeView;

  private View mButtonIconView;

  private View mEditFormView;

  public BuyButtonEditActivity_ViewBinding(BuyButtonEditActivity target) {
    // Searches from the decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public BuyButtonEditActivity_ViewBinding(final BuyButtonEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    target.mEtButtonText = Utils.findRequiredViewAsType(source, R.id.et_button_text, "field 'mEtButtonText'", EditText.class);
    // tv_delete is both a bound field and a click source: the view is found once, cast to TextView
    // for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", CircleImageView.class);
    target.mIvIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'mIvIcon2'", CircleImageView.class);
    target.mTvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'mTvButtonText'", TextView.class);
    target.mTvIconName = Utils.findRequiredViewAsType(source, R.id.tv_icon_name, "field 'mTvIconName'", TextView.class);
    target.mEtIconName = Utils.findRequiredViewAsType(source, R.id.et_icon_name, "field 'mEtIconName'", EditText.class);
    // A ConstraintLayout Group sets the visibility of the views it references, so binding it lets
    // the activity show or hide the link or form rows together.
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
    target.mGroupForm = Utils.findRequiredViewAsType(source, R.id.group_form, "field 'mGroupForm'", Group.class);
    target.mTvFormType = Utils.findRequiredViewAsType(source, R.id.tv_form_type, "field 'mTvFormType'", TextView.class);
    target.mTvLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_link_url, "field 'mTvLinkUrl'", TextView.class);
    target.mRlAreaCode = Utils.findRequiredViewAsType(source, R.id.rl_area_code, "field 'mRlAreaCode'", QMUIRoundRelativeLayout.class);
    target.mEtAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'mEtAreaCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_link_type, "field 'mTvLinkType' and method 'onViewClicked'");
    target.mTvLinkType = Utils.castView(view, R.id.tv_link_type, "field 'mTvLinkType'", TextView.class);
    mLinkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found as a plain View with no cast, because only its click is bound.
    view = Utils.findRequiredView(source, R.id.cl_button_icon, "method 'onViewClicked'");
    mButtonIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_form, "method 'onViewClicked'");
    mEditFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyButtonEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtLink = null;
    target.mEtButtonText = null;
    target.mTvDelete = null;
    target.mIvIcon = null;
    target.mIvIcon2 = null;
    target.mTvButtonText = null;
    target.mTvIconName = null;
    target.mEtIconName = null;
    target.mGroupLink = null;
    target.mGroupForm = null;
    target.mTvFormType = null;
    target.mTvLinkUrl = null;
    target.mRlAreaCode = null;
    target.mEtAreaCode = null;
    target.mTvLinkType = null;

    // Each listener is removed from the view itself; otherwise the anonymous listener would keep
    // referencing the activity through the view tree.
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mLinkTypeView.setOnClickListener(null);
    mLinkTypeView = null;
    mButtonIconView.setOnClickListener(null);
    mButtonIconView = null;
    mEditFormView.setOnClickListener(null);
    mEditFormView = null;
  }
}
