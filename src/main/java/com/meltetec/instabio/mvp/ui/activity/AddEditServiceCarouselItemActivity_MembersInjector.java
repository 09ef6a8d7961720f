/*
 * Injects an AddEditServiceCarouselItemActivity with two presenters taken from Providers.
 * injectMembers first sets the base class's mPresenter through the base helper, then sets the
 * activity's commonPresenter. Both values are requested anew from their providers on every
 * injection, so the scope of each provider decides whether instances are shared.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditServiceCarouselItemPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditServiceCarouselItemActivity_MembersInjector implements MembersInjector<AddEditServiceCarouselItemActivity> {
  private final Provider<AddEditServiceCarouselItemPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditServiceCarouselItemActivity_MembersInjector(
      Provider<AddEditServiceCarouselItemPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditServiceCarouselItemActivity> create(
      Provider<AddEditServiceCarouselItemPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditServiceCarouselItemActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditServiceCarouselItemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Direct field assignment, so commonPresenter must stay non-private and the activity must stay
   * in this package for the injector to compile.
   */
  public static void injectCommonPresenter(AddEditServiceCarouselItemActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
