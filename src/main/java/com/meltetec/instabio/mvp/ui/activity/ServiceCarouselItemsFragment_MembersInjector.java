/*
 * A Dagger MembersInjector for a fragment. It holds a Provider of AddEditServiceCarouselPresenter
 * and, on each injectMembers call, takes one presenter from it and sets it through
 * BaseFragment_MembersInjector rather than the activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditServiceCarouselPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCarouselItemsFragment_MembersInjector implements MembersInjector<ServiceCarouselItemsFragment> {
  private final Provider<AddEditServiceCarouselPresenter> mPresenterProvider;

  public ServiceCarouselItemsFragment_MembersInjector(
      Provider<AddEditServiceCarouselPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceCarouselItemsFragment> create(
      Provider<AddEditServiceCarouselPresenter> mPresenterProvider) {
    return new ServiceCarouselItemsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceCarouselItemsFragment instance) {
    // One get() is made per injection, so whether the fragment shares a presenter instance depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
