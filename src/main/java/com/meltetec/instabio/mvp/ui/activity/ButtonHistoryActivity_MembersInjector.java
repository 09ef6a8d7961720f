/*
 * Supplies a ButtonHistoryActivity with its presenter. The provider is stored once, either through
 * the constructor or through create.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.meltetec.instabio.mvp.presenter.ButtonHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonHistoryActivity_MembersInjector implements MembersInjector<ButtonHistoryActivity> {
  private final Provider<ButtonHistoryPresenter> mPresenterProvider;

  public ButtonHistoryActivity_MembersInjector(Provider<ButtonHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ButtonHistoryActivity> create(
      Provider<ButtonHistoryPresenter> mPresenterProvider) {
    return new ButtonHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonHistoryActivity instance) {
    // Each call asks the provider for a presenter and passes it to the shared BaseActivity
    // injector, so the activity's presenter comes from whatever binding the provider wraps.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
