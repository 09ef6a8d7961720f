/*
 * Injects the presenter into SocialListActivity for Dagger: create wraps a SocialEditPresenter
 * provider, and injectMembers takes a value from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity instance.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SocialEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialListActivity_MembersInjector implements MembersInjector<SocialListActivity> {
  private final Provider<SocialEditPresenter> mPresenterProvider;

  public SocialListActivity_MembersInjector(Provider<SocialEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialListActivity> create(
      Provider<SocialEditPresenter> mPresenterProvider) {
    return new SocialListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
