/*
 * Lets Dagger supply a MailchimpListEditActivity with its presenter. The Provider of
 * MailchimpListEditPresenter held here is queried once per injectMembers call, and the presenter
 * it returns is handed with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MailchimpListEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailchimpListEditActivity_MembersInjector implements MembersInjector<MailchimpListEditActivity> {
  private final Provider<MailchimpListEditPresenter> mPresenterProvider;

  public MailchimpListEditActivity_MembersInjector(
      Provider<MailchimpListEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MailchimpListEditActivity> create(
      Provider<MailchimpListEditPresenter> mPresenterProvider) {
    return new MailchimpListEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailchimpListEditActivity instance) {
    // Each injection asks the provider again, so the provider's scope decides whether presenters
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
