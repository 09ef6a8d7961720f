/*
 * Gives a SocialEditActivity its presenter. A Provider is kept from construction or create(); each
 * injectMembers call takes one presenter from it and passes it to BaseActivity_MembersInjector to
 * set on the activity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SocialEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialEditActivity_MembersInjector implements MembersInjector<SocialEditActivity> {
  private final Provider<SocialEditPresenter> mPresenterProvider;

  public SocialEditActivity_MembersInjector(Provider<SocialEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialEditActivity> create(
      Provider<SocialEditPresenter> mPresenterProvider) {
    return new SocialEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
