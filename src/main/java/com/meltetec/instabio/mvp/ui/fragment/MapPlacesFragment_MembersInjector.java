/*
 * Gives a MapPlacesFragment its presenter. The injector keeps a provider of MapPlacesPresenter
 * and, each time injectMembers runs, asks that provider for a presenter and passes it to the
 * base-fragment routine that sets mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MapPlacesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPlacesFragment_MembersInjector implements MembersInjector<MapPlacesFragment> {
  private final Provider<MapPlacesPresenter> mPresenterProvider;

  public MapPlacesFragment_MembersInjector(Provider<MapPlacesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapPlacesFragment> create(
      Provider<MapPlacesPresenter> mPresenterProvider) {
    return new MapPlacesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapPlacesFragment instance) {
    // The provider is read on every call, so the provider decides whether repeated injections
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
