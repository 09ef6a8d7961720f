/*
 * Sets the injected presenter on a LocationFragment, using a provider held from construction and
 * passing the presenter through the base fragment's injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationPresenter> mPresenterProvider;

  public LocationFragment_MembersInjector(Provider<LocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationPresenter> mPresenterProvider) {
    return new LocationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Each call takes a fresh value from the provider, so the fragment gets whatever scope the
    // provider gives.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
