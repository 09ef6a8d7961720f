/*
 * Sets the mPresenter of a ProductEditActivity by taking a ProductEditPresenter from the held
 * provider whenever injectMembers runs and handing it to the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEditActivity_MembersInjector implements MembersInjector<ProductEditActivity> {
  private final Provider<ProductEditPresenter> mPresenterProvider;

  public ProductEditActivity_MembersInjector(Provider<ProductEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductEditActivity> create(
      Provider<ProductEditPresenter> mPresenterProvider) {
    // Same as calling the constructor; the provider is stored here and not queried until
    // injection.
    return new ProductEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
