/*
 * Binds the edit screen's views to the activity's fields through ButterKnife. The constructor
 * finds each required view by id under the given root, casts it to the field's type and assigns
 * it. Three of those views also get debouncing click listeners that all forward to the activity's
 * single onViewClicked. unbind nulls every bound field and detaches those three listeners. It may
 * run only once; a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ButtonCmptEditActivity_ViewBinding implements Unbinder {
  private ButtonCmptEditActivity target;

  /**
   * Kept apart from the activity's typed field so unbind can still reach the view and remove its
   * listener after it has nulled that field. The same holds for the other two view fields.
   */
  private View mTvDeleteBtnView;

  private View mClButtonIconView;

  private View mTvLinkTypeView;

  @UiThread
  public ButtonCmptEditActivity_ViewBinding(ButtonCmptEditActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity. Otherwise each required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ButtonCmptEditActivity_ViewBinding(final ButtonCmptEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class. The
    // quoted description names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mBtnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'mBtnPreview'", QMUIRoundButton.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", CircleImageView.class);
    target.mIvIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'mIvIcon2'", CircleImageView.class);
    target.mEtButtonText = Utils.findRequiredViewAsType(source, R.id.et_button_text, "field 'mEtButtonText'", BLEditText.class);
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    View view;
    // The description names both the field and the handler method, so a failed lookup reports
    // every binding that depended on this view.
    view = Utils.findRequiredView(source, R.id.tv_delete_btn, "field 'mTvDeleteBtn' and method 'onViewClicked'");
    target.mTvDeleteBtn = Utils.castView(view, R.id.tv_delete_btn, "field 'mTvDeleteBtn'", TextView.class);
    mTvDeleteBtnView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, which stops double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, so onViewClicked must tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_button_icon, "field 'mClButtonIcon' and method 'onViewClicked'");
    target.mClButtonIcon = Utils.castView(view, R.id.cl_button_icon, "field 'mClButtonIcon'", ConstraintLayout.class);
    mClButtonIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_link_url, "field 'mTvLinkUrl'", TextView.class);
    target.mRlAreaCode = Utils.findRequiredViewAsType(source, R.id.rl_area_code, "field 'mRlAreaCode'", QMUIRoundRelativeLayout.class);
    target.mEtAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'mEtAreaCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_link_type, "field 'mTvLinkType' and method 'onViewClicked'");
    target.mTvLinkType = Utils.castView(view, R.id.tv_link_type, "field 'mTvLinkType'", TextView.class);
    mTvLinkTypeView = view;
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
    ButtonCmptEditActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast here instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mBtnPreview = null;
    target.mIvIcon = null;
    target.mIvIcon2 = null;
    target.mEtButtonText = null;
    target.mEtLink = null;
    target.mTvDeleteBtn = null;
    target.mClButtonIcon = null;
    target.mTvLinkUrl = null;
    target.mRlAreaCode = null;
    target.mEtAreaCode = null;
    target.mTvLinkType = null;

    // Removing the anonymous listeners drops their captured reference to the activity, so the
    // views no longer keep it reachable.
    mTvDeleteBtnView.setOnClickListener(null);
    mTvDeleteBtnView = null;
    mClButtonIconView.setOnClickListener(null);
    mClButtonIconView = null;
    mTvLinkTypeView.setOnClickListener(null);
    mTvLinkTypeView = null;
  }
}
