/*
 * Gives a ServiceCarouselEditActivity its presenter. The presenter type is
 * AddEditServiceCarouselPresenter, not a type named after the activity. One provider of it is
 * kept, and injectMembers assigns an instance through the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditServiceCarouselPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceCarouselEditActivity_MembersInjector implements MembersInjector<ServiceCarouselEditActivity> {
  private final Provider<AddEditServiceCarouselPresenter> mPresenterProvider;

  public ServiceCarouselEditActivity_MembersInjector(
      Provider<AddEditServiceCarouselPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceCarouselEditActivity> create(
      Provider<AddEditServiceCarouselPresenter> mPresenterProvider) {
    return new ServiceCarouselEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceCarouselEditActivity instance) {
    // A new get on each call; the provider's scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
