/*
 * Binds UploadIconCenterPpw's icon image and two text fields, and sends clicks on the icon, cancel
 * and done views to the single onViewClicked method, passing the clicked view so that its id
 * selects the action. The popup calls ButterKnife.bind(this), which reaches the one-argument
 * constructor with the popup as its own source view. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UploadIconCenterPpw_ViewBinding implements Unbinder {
  private UploadIconCenterPpw target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; cancel and done have
   * no matching fields in the popup.
   */
  private View civIconView;

  private View tvCancelView;

  private View tvDoneView;

  @UiThread
  public UploadIconCenterPpw_ViewBinding(UploadIconCenterPpw target) {
    this(target, target);
  }

  @UiThread
  public UploadIconCenterPpw_ViewBinding(final UploadIconCenterPpw target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_icon, "field 'mCivIcon' and method 'onViewClicked'");
    target.mCivIcon = Utils.castView(view, R.id.civ_icon, "field 'mCivIcon'", CircleImageView.class);
    civIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.mEtIconName = Utils.findRequiredViewAsType(source, R.id.et_icon_name, "field 'mEtIconName'", EditText.class);
    target.mEtLinkUrl = Utils.findRequiredViewAsType(source, R.id.et_link_url, "field 'mEtLinkUrl'", EditText.class);
    // Cancel and done are looked up only to attach click handling, so nothing is assigned on the
    // popup.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    tvDoneView = view;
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
    UploadIconCenterPpw target = this.target;
    // The first unbind clears target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivIcon = null;
    target.mEtIconName = null;
    target.mEtLinkUrl = null;

    // Clearing the listeners keeps clicks from reaching a popup whose fields are already null.
    civIconView.setOnClickListener(null);
    civIconView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
