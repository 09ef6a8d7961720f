/*
 * Connects the button-editing screen's layout to its activity. The constructor finds twenty-six
 * views and stores them in the activity's fields. It attaches a debouncing click listener to six
 * views, and every listener calls the activity's one onViewClicked method. The six clickable views
 * are also cached in this object, because three of them have no activity field and unbind needs
 * all six to clear their listeners. Most fields are plain lookups with no listener, so this
 * binding does nothing on a tap there. The layout must be inflated before binding, and unbind may
 * run only once, after which the activity's bound fields are null.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.meltetec.instabio.R;
import com.suke.widget.SwitchButton;

public class ButtonEditActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound flag: unbind reads it, sets it to null, and throws if it is
   * already null.
   */
  private ButtonEditActivity target;

  /**
   * Each cached view below is kept only so unbind can detach its listener; the activity holds its
   * own references for the ones that also have fields.
   */
  private View tvDeleteBtnView;

  private View clButtonIconView;

  private View tvLinkTypeView;

  /**
   * The two color pickers and the form editor are reachable only through these fields, because the
   * activity has no field for them.
   */
  private View titleColorPickerView;

  private View bgColorPickerView;

  private View tvEditFormView;

  public ButtonEditActivity_ViewBinding(ButtonEditActivity target) {
    // Uses the window's decor view as the search root, so call it after setContentView or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ButtonEditActivity_ViewBinding(final ButtonEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with this description when the id is missing or the view is
    // not the named class, so a layout change shows up at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mBtnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'mBtnPreview'", QMUIRoundButton.class);
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    target.mEtButtonText = Utils.findRequiredViewAsType(source, R.id.et_button_text, "field 'mEtButtonText'", EditText.class);
    target.mRvTextColor = Utils.findRequiredViewAsType(source, R.id.rv_text_color, "field 'mRvTextColor'", RecyclerView.class);
    target.mRvBgColor = Utils.findRequiredViewAsType(source, R.id.rv_bg_color, "field 'mRvBgColor'", RecyclerView.class);
    View view;
    // Looked up once as a View and then cast, so the field, the cached reference and the listener
    // share one object.
    view = Utils.findRequiredView(source, R.id.tv_delete_btn, "field 'mTvDeleteBtn' and method 'onViewClicked'");
    target.mTvDeleteBtn = Utils.castView(view, R.id.tv_delete_btn, "field 'mTvDeleteBtn'", TextView.class);
    tvDeleteBtnView = view;
    // Debouncing here drops a tap made while a previous tap on any debounced view is still
    // pending, which guards against double delete taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler gets every click, so onViewClicked must branch on the view's id to find
        // the delete, icon, link type, color picker or form action.
        target.onViewClicked(p0);
      }
    });
    // These lookups only fill fields; taps on these views reach no handler through this binding.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'mIvIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_button_icon, "field 'mClButtonIcon' and method 'onViewClicked'");
    target.mClButtonIcon = Utils.castView(view, R.id.cl_button_icon, "field 'mClButtonIcon'", ConstraintLayout.class);
    clButtonIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClColorContainer = Utils.findRequiredViewAsType(source, R.id.cl_color_container, "field 'mClColorContainer'", ConstraintLayout.class);
    target.mShakeSwitch = Utils.findRequiredViewAsType(source, R.id.switch_shake, "field 'mShakeSwitch'", SwitchButton.class);
    target.mClButtonContainer = Utils.findRequiredViewAsType(source, R.id.cl_button_container, "field 'mClButtonContainer'", ConstraintLayout.class);
    // Group fields are ConstraintLayout helpers found by id like any other view.
    target.mGroupShake = Utils.findRequiredViewAsType(source, R.id.group_shake, "field 'mGroupShake'", Group.class);
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
    target.mGroupForm = Utils.findRequiredViewAsType(source, R.id.group_form, "field 'mGroupForm'", Group.class);
    target.mRgAnimation = Utils.findRequiredViewAsType(source, R.id.rg_animation, "field 'mRgAnimation'", RadioGroup.class);
    target.mTvFormType = Utils.findRequiredViewAsType(source, R.id.tv_form_type, "field 'mTvFormType'", TextView.class);
    target.mStatusSwitch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'mStatusSwitch'", SwitchButton.class);
    target.mRgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'mRgStatus'", RadioGroup.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mGroupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'mGroupStatus'", Group.class);
    target.mTvLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_link_url, "field 'mTvLinkUrl'", TextView.class);
    target.mRlAreaCode = Utils.findRequiredViewAsType(source, R.id.rl_area_code, "field 'mRlAreaCode'", QMUIRoundRelativeLayout.class);
    target.mEtAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'mEtAreaCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_link_type, "field 'mTvLinkType' and method 'onViewClicked'");
    target.mTvLinkType = Utils.castView(view, R.id.tv_link_type, "field 'mTvLinkType'", TextView.class);
    tvLinkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here, with no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.title_color_picker, "method 'onViewClicked'");
    titleColorPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_color_picker, "method 'onViewClicked'");
    bgColorPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_form, "method 'onViewClicked'");
    tvEditFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ButtonEditActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of nulling fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field lets code that runs after unbind see that the views are gone
    // instead of using stale ones.
    target.mTopBar = null;
    target.mBtnPreview = null;
    target.mEtLink = null;
    target.mEtButtonText = null;
    target.mRvTextColor = null;
    target.mRvBgColor = null;
    target.mTvDeleteBtn = null;
    target.mIvIcon = null;
    target.mIvIcon2 = null;
    target.mClButtonIcon = null;
    target.mClColorContainer = null;
    target.mShakeSwitch = null;
    target.mClButtonContainer = null;
    target.mGroupShake = null;
    target.mGroupLink = null;
    target.mGroupForm = null;
    target.mRgAnimation = null;
    target.mTvFormType = null;
    target.mStatusSwitch = null;
    target.mRgStatus = null;
    target.mIvStatus = null;
    target.mGroupStatus = null;
    target.mTvLinkUrl = null;
    target.mRlAreaCode = null;
    target.mEtAreaCode = null;
    target.mTvLinkType = null;

    // Clearing each listener breaks the view-to-listener-to-activity chain, so a view that
    // outlives the activity no longer keeps it in memory.
    tvDeleteBtnView.setOnClickListener(null);
    tvDeleteBtnView = null;
    clButtonIconView.setOnClickListener(null);
    clButtonIconView = null;
    tvLinkTypeView.setOnClickListener(null);
    tvLinkTypeView = null;
    titleColorPickerView.setOnClickListener(null);
    titleColorPickerView = null;
    bgColorPickerView.setOnClickListener(null);
    bgColorPickerView = null;
    tvEditFormView.setOnClickListener(null);
    tvEditFormView = null;
  }
}
