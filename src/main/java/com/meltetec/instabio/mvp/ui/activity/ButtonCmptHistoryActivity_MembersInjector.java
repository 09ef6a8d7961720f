/*
 * Injects a ButtonCmptHistoryActivity's presenter. create wraps a presenter provider, and each
 * injectMembers call takes a fresh value from that provider. It then passes that value to the base
 * activity's presenter setter, so mPresenter is filled before the activity uses it.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptHistoryActivity_MembersInjector implements MembersInjector<ButtonCmptHistoryActivity> {
  private final Provider<ButtonCmptHistoryPresenter> mPresenterProvider;

  public ButtonCmptHistoryActivity_MembersInjector(
      Provider<ButtonCmptHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ButtonCmptHistoryActivity> create(
      Provider<ButtonCmptHistoryPresenter> mPresenterProvider) {
    return new ButtonCmptHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonCmptHistoryActivity instance) {
    // The provider is queried on every call, so each injection receives whatever instance the
    // provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
