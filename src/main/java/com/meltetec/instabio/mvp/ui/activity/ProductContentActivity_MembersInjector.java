/*
 * Injects a ProductContentActivity by asking the presenter provider for a value on each
 * injectMembers call and storing it in the activity's mPresenter through the base activity's
 * injector. The static create method is a factory that builds the same injector as the public
 * constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductContentActivity_MembersInjector implements MembersInjector<ProductContentActivity> {
  private final Provider<ProductContentPresenter> mPresenterProvider;

  public ProductContentActivity_MembersInjector(
      Provider<ProductContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductContentActivity> create(
      Provider<ProductContentPresenter> mPresenterProvider) {
    return new ProductContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductContentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
