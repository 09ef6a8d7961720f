/*
 * Sets the presenter on a ProductOfferFragment through the base fragment's presenter setter,
 * taking it from the Provider passed at construction.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductOfferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProductOfferFragment_MembersInjector implements MembersInjector<ProductOfferFragment> {
  private final Provider<ProductOfferPresenter> mPresenterProvider;

  public ProductOfferFragment_MembersInjector(Provider<ProductOfferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductOfferFragment> create(
      Provider<ProductOfferPresenter> mPresenterProvider) {
    return new ProductOfferFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductOfferFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
