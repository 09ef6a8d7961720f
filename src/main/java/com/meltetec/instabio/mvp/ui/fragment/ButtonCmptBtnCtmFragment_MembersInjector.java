/*
 * Supplies the fragment's presenter through Dagger's members-injection contract. A presenter
 * provider is held from construction, and each injectMembers call asks it for a presenter and
 * passes that to the base fragment's injector, which sets the field.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptBtnCtmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonCmptBtnCtmFragment_MembersInjector implements MembersInjector<ButtonCmptBtnCtmFragment> {
  // get() is called once per injected fragment, so whether fragments share a presenter depends on
  // how this provider is scoped.
  private final Provider<ButtonCmptBtnCtmPresenter> mPresenterProvider;

  public ButtonCmptBtnCtmFragment_MembersInjector(
      Provider<ButtonCmptBtnCtmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ButtonCmptBtnCtmFragment> create(
      Provider<ButtonCmptBtnCtmPresenter> mPresenterProvider) {
    return new ButtonCmptBtnCtmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonCmptBtnCtmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
