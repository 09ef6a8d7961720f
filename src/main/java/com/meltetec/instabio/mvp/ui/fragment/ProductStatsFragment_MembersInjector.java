/*
 * Supplies a ProductStatsFragment with its presenter, fetched from the Provider held since
 * construction and set through the base fragment's presenter setter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductStatsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProductStatsFragment_MembersInjector implements MembersInjector<ProductStatsFragment> {
  private final Provider<ProductStatsPresenter> mPresenterProvider;

  public ProductStatsFragment_MembersInjector(Provider<ProductStatsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductStatsFragment> create(
      Provider<ProductStatsPresenter> mPresenterProvider) {
    return new ProductStatsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductStatsFragment instance) {
    // The provider is asked on each injection, so its scoping decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
