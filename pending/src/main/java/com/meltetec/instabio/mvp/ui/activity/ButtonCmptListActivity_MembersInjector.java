/*
 * Gives a ButtonCmptListActivity its presenter. The injector keeps a single
 * ButtonCmptListPresenter provider, and injectMembers takes one instance from it and hands it to
 * the base activity's presenter setter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonCmptListActivity_MembersInjector implements MembersInjector<ButtonCmptListActivity> {
  private final Provider<ButtonCmptListPresenter> mPresenterProvider;

  public ButtonCmptListActivity_MembersInjector(
      Provider<ButtonCmptListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ButtonCmptListActivity> create(
      Provider<ButtonCmptListPresenter> mPresenterProvider) {
    return new ButtonCmptListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonCmptListActivity instance) {
    // The provider is asked on every call, so a second injection may assign a different presenter,
    // depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
