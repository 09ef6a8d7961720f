/*
 * Supplies the activity's presenter. On injection it takes one presenter from the provider and
 * sets it into the inherited mPresenter field through the base activity's injector; whether that
 * is a new or a shared instance depends on the provider's scope.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MailchimpSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailchimpSettingsActivity_MembersInjector implements MembersInjector<MailchimpSettingsActivity> {
  private final Provider<MailchimpSettingsPresenter> mPresenterProvider;

  public MailchimpSettingsActivity_MembersInjector(
      Provider<MailchimpSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MailchimpSettingsActivity> create(
      Provider<MailchimpSettingsPresenter> mPresenterProvider) {
    return new MailchimpSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailchimpSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
