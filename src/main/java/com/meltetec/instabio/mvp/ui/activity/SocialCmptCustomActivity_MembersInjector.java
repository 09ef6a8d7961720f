/*
 * Sets the activity's presenter: injectMembers takes one from the provider and stores it through
 * the base activity's presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SocialCmptCustomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialCmptCustomActivity_MembersInjector implements MembersInjector<SocialCmptCustomActivity> {
  private final Provider<SocialCmptCustomPresenter> mPresenterProvider;

  public SocialCmptCustomActivity_MembersInjector(
      Provider<SocialCmptCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialCmptCustomActivity> create(
      Provider<SocialCmptCustomPresenter> mPresenterProvider) {
    return new SocialCmptCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialCmptCustomActivity instance) {
    // Runs when the Dagger component's inject(this) is called in setupActivityComponent, so
    // mPresenter is set from then on.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
