/*
 * Binds the message detail screen into the activity: sender details, form type, timestamps,
 * service and message groups, date and time, and the source link. Taps on the phone text, the
 * reply and delete buttons and the copy icon all go to one onViewClicked. Unbind nulls all sixteen
 * fields, then detaches the four listeners.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CharAvatarView;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View tvPhoneView;

  private View btnReplyView;

  private View btnDeleteView;

  private View ivCopyMsgView;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The window's decor view is the search root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mCavAvatar = Utils.findRequiredViewAsType(source, R.id.cav_avatar, "field 'mCavAvatar'", CharAvatarView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    // The phone text is both a field and a click source, so one lookup serves both and the view is
    // kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the tapped view, so onViewClicked must branch on its id to
        // choose between phone, reply, delete and copy.
        target.onViewClicked(p0);
      }
    });
    target.mTvFormType = Utils.findRequiredViewAsType(source, R.id.tv_form_type, "field 'mTvFormType'", TextView.class);
    target.mTvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'mTvCreatedTime'", TextView.class);
    target.mTvServiceLabel = Utils.findRequiredViewAsType(source, R.id.tv_service_label, "field 'mTvServiceLabel'", TextView.class);
    target.mTvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'mTvServiceContent'", TextView.class);
    // The Group fields are ConstraintLayout groups, which let the activity show or hide a set of
    // views together.
    target.mGroupService = Utils.findRequiredViewAsType(source, R.id.group_service, "field 'mGroupService'", Group.class);
    target.mTvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mTvMessageContent'", TextView.class);
    target.mGroupMsg = Utils.findRequiredViewAsType(source, R.id.group_msg, "field 'mGroupMsg'", Group.class);
    target.mClDateContainer = Utils.findRequiredViewAsType(source, R.id.cl_date_container, "field 'mClDateContainer'", ConstraintLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvFromLink = Utils.findRequiredViewAsType(source, R.id.tv_from_link, "field 'mTvFromLink'", TextView.class);
    // Reply, delete and copy have no fields; each view is found only to attach a listener and is
    // stored so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onViewClicked'");
    btnReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_msg, "method 'onViewClicked'");
    ivCopyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // The null check turns a second unbind into an IllegalStateException, and target is cleared
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCavAvatar = null;
    target.mTvSender = null;
    target.mTvEmail = null;
    target.mTvPhone = null;
    target.mTvFormType = null;
    target.mTvCreatedTime = null;
    target.mTvServiceLabel = null;
    target.mTvServiceContent = null;
    target.mGroupService = null;
    target.mTvMessageContent = null;
    target.mGroupMsg = null;
    target.mClDateContainer = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvFromLink = null;

    // Listeners are cleared through the stored views, and each is nulled afterwards so this
    // binding no longer holds those views.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    btnReplyView.setOnClickListener(null);
    btnReplyView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivCopyMsgView.setOnClickListener(null);
    ivCopyMsgView = null;
  }
}
