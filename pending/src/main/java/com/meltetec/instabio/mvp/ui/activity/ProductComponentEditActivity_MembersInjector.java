/*
 * Provides a ProductComponentEditActivity with its presenter. A single
 * ProductComponentEditPresenter provider is kept, and injectMembers takes an instance from it and
 * passes it to the base activity's presenter setter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductComponentEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductComponentEditActivity_MembersInjector implements MembersInjector<ProductComponentEditActivity> {
  private final Provider<ProductComponentEditPresenter> mPresenterProvider;

  public ProductComponentEditActivity_MembersInjector(
      Provider<ProductComponentEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductComponentEditActivity> create(
      Provider<ProductComponentEditPresenter> mPresenterProvider) {
    return new ProductComponentEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductComponentEditActivity instance) {
    // Every call fetches from the provider anew, so injecting the same activity twice may replace
    // its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
