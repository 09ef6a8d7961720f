/*
 * Injects a WebAppCoverEditActivity: at each injectMembers call it asks the provider for a
 * presenter and passes it to the base activity's presenter setter. The static create method only
 * wraps the constructor, so both ways of building the injector behave the same.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.WebAppCoverEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppCoverEditActivity_MembersInjector implements MembersInjector<WebAppCoverEditActivity> {
  private final Provider<WebAppCoverEditPresenter> mPresenterProvider;

  public WebAppCoverEditActivity_MembersInjector(
      Provider<WebAppCoverEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebAppCoverEditActivity> create(
      Provider<WebAppCoverEditPresenter> mPresenterProvider) {
    return new WebAppCoverEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebAppCoverEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
