/*
 * Supplies PromoteActivity with its presenter: injectMembers takes a presenter from the provider
 * and passes it to the base activity's presenter injector. create is a static factory that does
 * the same as the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PromotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteActivity_MembersInjector implements MembersInjector<PromoteActivity> {
  private final Provider<PromotePresenter> mPresenterProvider;

  public PromoteActivity_MembersInjector(Provider<PromotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromoteActivity> create(
      Provider<PromotePresenter> mPresenterProvider) {
    return new PromoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromoteActivity instance) {
    // The provider is asked again on every injection, so presenter sharing follows the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
