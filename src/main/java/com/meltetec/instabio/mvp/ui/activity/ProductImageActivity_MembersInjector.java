/*
 * Dagger members injector for ProductImageActivity: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and sets it on the activity through the base
 * activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ProductImageActivity_MembersInjector implements MembersInjector<ProductImageActivity> {
  private final Provider<ProductImagePresenter> mPresenterProvider;

  public ProductImageActivity_MembersInjector(Provider<ProductImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductImageActivity> create(
      Provider<ProductImagePresenter> mPresenterProvider) {
    return new ProductImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductImageActivity instance) {
    BaseActivity_MembersInjector.<ProductImagePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
