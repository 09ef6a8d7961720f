/*
 * Connects LinkToolsActivity's fields to views in the given root and routes clicks on eight link
 * and copy views to onViewClicked. Each clickable view is also kept in a private field so unbind
 * can remove its listener. The Telegram copy view gets a listener but is not assigned to any
 * activity field. unbind nulls the activity's fields, removes the listeners and rejects a second
 * call.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.QMUIRoundConstraintLayout;

public class LinkToolsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as cleared.
   */
  private LinkToolsActivity target;

  /**
   * These clickable views are kept only so unbind can remove their click listeners.
   */
  private View waLinkView;
  private View copyWaLinkView;
  private View phoneLinkView;
  private View copyPhoneLinkView;
  private View emailLinkView;
  private View copyEmailView;
  private View telegramLinkView;
  private View copyTelegramView;

  public LinkToolsActivity_ViewBinding(LinkToolsActivity target) {
    // With no explicit root, views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LinkToolsActivity_ViewBinding(final LinkToolsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'mEtAreaCode'", EditText.class);
    target.mEtWaPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_wa_phone_number, "field 'mEtWaPhoneNumber'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast and given a
    // listener. The description names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.tv_wa_link, "field 'mTvWaLink' and method 'onViewClicked'");
    target.mTvWaLink = Utils.castView(view, R.id.tv_wa_link, "field 'mTvWaLink'", TextView.class);
    waLinkView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the tapped view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_wa_link, "field 'mTvCopyWaLink' and method 'onViewClicked'");
    target.mTvCopyWaLink = Utils.castView(view, R.id.tv_copy_wa_link, "field 'mTvCopyWaLink'", TextView.class);
    copyWaLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_link, "field 'mTvPhoneLink' and method 'onViewClicked'");
    target.mTvPhoneLink = Utils.castView(view, R.id.tv_phone_link, "field 'mTvPhoneLink'", TextView.class);
    phoneLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_phone_link, "field 'mTvCopyPhoneLink' and method 'onViewClicked'");
    target.mTvCopyPhoneLink = Utils.castView(view, R.id.tv_copy_phone_link, "field 'mTvCopyPhoneLink'", TextView.class);
    copyPhoneLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_email_link, "field 'mTvEmailLink' and method 'onViewClicked'");
    target.mTvEmailLink = Utils.castView(view, R.id.tv_email_link, "field 'mTvEmailLink'", TextView.class);
    emailLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_email, "field 'mTvCopyEmail' and method 'onViewClicked'");
    target.mTvCopyEmail = Utils.castView(view, R.id.tv_copy_email, "field 'mTvCopyEmail'", TextView.class);
    copyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTelegram = Utils.findRequiredViewAsType(source, R.id.et_telegram, "field 'mEtTelegram'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_telegram_link, "field 'mTvTelegramLink' and method 'onViewClicked'");
    target.mTvTelegramLink = Utils.castView(view, R.id.tv_telegram_link, "field 'mTvTelegramLink'", TextView.class);
    telegramLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section containers only receive fields and no click handling.
    target.mClWhatsApp = Utils.findRequiredViewAsType(source, R.id.cl_whatsapp, "field 'mClWhatsApp'", QMUIRoundConstraintLayout.class);
    target.mClPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'mClPhone'", QMUIRoundConstraintLayout.class);
    target.mClEmail = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'mClEmail'", QMUIRoundConstraintLayout.class);
    target.mClTelegram = Utils.findRequiredViewAsType(source, R.id.cl_telegram, "field 'mClTelegram'", QMUIRoundConstraintLayout.class);
    // tv_copy_telegram has no field in the activity, so it only gets a listener and is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_telegram, "method 'onViewClicked'");
    copyTelegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkToolsActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the binder assigned to the activity.
    target.mTopBar = null;
    target.mEtAreaCode = null;
    target.mEtWaPhoneNumber = null;
    target.mTvWaLink = null;
    target.mTvCopyWaLink = null;
    target.mEtPhoneNumber = null;
    target.mTvPhoneLink = null;
    target.mTvCopyPhoneLink = null;
    target.mEtEmail = null;
    target.mTvEmailLink = null;
    target.mTvCopyEmail = null;
    target.mEtTelegram = null;
    target.mTvTelegramLink = null;
    target.mClWhatsApp = null;
    target.mClPhone = null;
    target.mClEmail = null;
    target.mClTelegram = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed
    // before the stored view references are dropped.
    waLinkView.setOnClickListener(null);
    waLinkView = null;
    copyWaLinkView.setOnClickListener(null);
    copyWaLinkView = null;
    phoneLinkView.setOnClickListener(null);
    phoneLinkView = null;
    copyPhoneLinkView.setOnClickListener(null);
    copyPhoneLinkView = null;
    emailLinkView.setOnClickListener(null);
    emailLinkView = null;
    copyEmailView.setOnClickListener(null);
    copyEmailView = null;
    telegramLinkView.setOnClickListener(null);
    telegramLinkView = null;
    copyTelegramView.setOnClickListener(null);
    copyTelegramView = null;
  }
}
