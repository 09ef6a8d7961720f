/*
 * Fills two fields of ButtonCmptEditActivity for Dagger from two providers. injectMembers calls
 * each provider's get once, in a fixed order. It stores mPresenter through the base activity's
 * injector, then writes commonPresenter directly. create is a static factory that does the same as
 * the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptEditPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonCmptEditActivity_MembersInjector implements MembersInjector<ButtonCmptEditActivity> {
  private final Provider<ButtonCmptEditPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public ButtonCmptEditActivity_MembersInjector(
      Provider<ButtonCmptEditPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ButtonCmptEditActivity> create(
      Provider<ButtonCmptEditPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ButtonCmptEditActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonCmptEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after mPresenter is set, so both fields are filled by the time injectMembers returns.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  // Assigns the field directly, so commonPresenter must stay visible from this package for this to
  // compile.
  public static void injectCommonPresenter(ButtonCmptEditActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
