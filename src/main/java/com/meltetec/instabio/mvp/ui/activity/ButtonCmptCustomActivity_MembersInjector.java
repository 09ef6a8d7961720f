/*
 * Supplies the screen's presenter through Dagger. The injector holds a Provider for the presenter.
 * On injectMembers, it takes one instance from that provider and stores it in the activity's
 * mPresenter through the base activity's injector. The static create is only a factory that wraps
 * the provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptCustomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptCustomActivity_MembersInjector implements MembersInjector<ButtonCmptCustomActivity> {
  private final Provider<ButtonCmptCustomPresenter> mPresenterProvider;

  public ButtonCmptCustomActivity_MembersInjector(
      Provider<ButtonCmptCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ButtonCmptCustomActivity> create(
      Provider<ButtonCmptCustomPresenter> mPresenterProvider) {
    return new ButtonCmptCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonCmptCustomActivity instance) {
    // Calls get() once per injection. Whether that returns a fresh presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
