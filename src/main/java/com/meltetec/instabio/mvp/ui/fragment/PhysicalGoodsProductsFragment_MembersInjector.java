/*
 * Gives PhysicalGoodsProductsFragment its presenter: the stored provider is read only when
 * injectMembers runs, and the ProductsComponentPresenter it returns is passed to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment. The constructor and the static
 * create do nothing beyond keeping that provider.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductsComponentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalGoodsProductsFragment_MembersInjector implements MembersInjector<PhysicalGoodsProductsFragment> {
  private final Provider<ProductsComponentPresenter> mPresenterProvider;

  public PhysicalGoodsProductsFragment_MembersInjector(
      Provider<ProductsComponentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhysicalGoodsProductsFragment> create(
      Provider<ProductsComponentPresenter> mPresenterProvider) {
    return new PhysicalGoodsProductsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhysicalGoodsProductsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
