/*
 * Injects a ShopeeOfferPresenter into ShopeeOfferFragment's mPresenter field through
 * BaseFragment_MembersInjector, using the Provider passed to the constructor or to create.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ShopeeOfferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopeeOfferFragment_MembersInjector implements MembersInjector<ShopeeOfferFragment> {
  private final Provider<ShopeeOfferPresenter> mPresenterProvider;

  public ShopeeOfferFragment_MembersInjector(Provider<ShopeeOfferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopeeOfferFragment> create(
      Provider<ShopeeOfferPresenter> mPresenterProvider) {
    return new ShopeeOfferFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopeeOfferFragment instance) {
    // Each call takes a presenter from the provider, so whether fragments share one depends on
    // that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
