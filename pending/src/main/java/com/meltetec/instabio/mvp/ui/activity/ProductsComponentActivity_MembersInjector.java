/*
 * Hands a ProductsComponentActivity its presenter. The injector stores one
 * ProductsComponentPresenter provider, and injectMembers gets an instance from it and assigns it
 * via the shared base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductsComponentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsComponentActivity_MembersInjector implements MembersInjector<ProductsComponentActivity> {
  private final Provider<ProductsComponentPresenter> mPresenterProvider;

  public ProductsComponentActivity_MembersInjector(
      Provider<ProductsComponentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductsComponentActivity> create(
      Provider<ProductsComponentPresenter> mPresenterProvider) {
    return new ProductsComponentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductsComponentActivity instance) {
    // The provider is queried per call, so repeated injection returns a new or shared presenter
    // according to its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
