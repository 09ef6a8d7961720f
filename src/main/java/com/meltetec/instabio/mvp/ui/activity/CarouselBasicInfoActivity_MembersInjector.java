/*
 * Supplies a CarouselBasicInfoActivity with its presenter. The provider given to the constructor
 * or create is kept and asked for an instance on each injectMembers call. The injector keeps no
 * other state, so one instance can serve many activities.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.meltetec.instabio.mvp.presenter.CarouselBasicInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselBasicInfoActivity_MembersInjector implements MembersInjector<CarouselBasicInfoActivity> {
  private final Provider<CarouselBasicInfoPresenter> mPresenterProvider;

  public CarouselBasicInfoActivity_MembersInjector(
      Provider<CarouselBasicInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarouselBasicInfoActivity> create(
      Provider<CarouselBasicInfoPresenter> mPresenterProvider) {
    return new CarouselBasicInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarouselBasicInfoActivity instance) {
    // The presenter goes through the shared BaseActivity injector, like the other activities in
    // this package.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
