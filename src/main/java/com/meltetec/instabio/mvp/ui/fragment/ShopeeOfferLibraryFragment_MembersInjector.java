/*
 * Injects a ShopeeOfferLibraryPresenter into ShopeeOfferLibraryFragment's mPresenter field through
 * BaseFragment_MembersInjector, using the Provider passed to the constructor or to create.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ShopeeOfferLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopeeOfferLibraryFragment_MembersInjector implements MembersInjector<ShopeeOfferLibraryFragment> {
  private final Provider<ShopeeOfferLibraryPresenter> mPresenterProvider;

  public ShopeeOfferLibraryFragment_MembersInjector(
      Provider<ShopeeOfferLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopeeOfferLibraryFragment> create(
      Provider<ShopeeOfferLibraryPresenter> mPresenterProvider) {
    return new ShopeeOfferLibraryFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopeeOfferLibraryFragment instance) {
    // Each call takes a fresh value from the provider, so whether fragments share one presenter
    // depends on that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
