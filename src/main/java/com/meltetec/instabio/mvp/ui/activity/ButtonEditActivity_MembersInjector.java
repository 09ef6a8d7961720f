/*
 * Injects ButtonEditActivity's two presenters for Dagger. It keeps one provider for the main
 * presenter and one for the common presenter. Each injectMembers call takes one value from each
 * provider. It sets mPresenter through the base activity's injector and then commonPresenter
 * through the static helper below.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonEditActivity_MembersInjector implements MembersInjector<ButtonEditActivity> {
  private final Provider<ButtonEditPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public ButtonEditActivity_MembersInjector(Provider<ButtonEditPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ButtonEditActivity> create(
      Provider<ButtonEditPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ButtonEditActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  // Writes the field directly, so commonPresenter must remain package-visible in the activity.
  public static void injectCommonPresenter(ButtonEditActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
