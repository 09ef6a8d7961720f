/*
 * Gives a ProductOfferLibraryFragment its presenter by passing the one taken from the stored
 * Provider to the base fragment's presenter setter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductOfferLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProductOfferLibraryFragment_MembersInjector implements MembersInjector<ProductOfferLibraryFragment> {
  private final Provider<ProductOfferLibraryPresenter> mPresenterProvider;

  public ProductOfferLibraryFragment_MembersInjector(
      Provider<ProductOfferLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductOfferLibraryFragment> create(
      Provider<ProductOfferLibraryPresenter> mPresenterProvider) {
    return new ProductOfferLibraryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductOfferLibraryFragment instance) {
    // A fresh get() is made on every injection, so whether fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
