/*
 * Supplies ProductOfferHistoryActivity with its presenter: injectMembers takes a presenter from
 * the provider and hands it to the base activity's presenter injector. create is a static factory
 * that does the same as the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductOfferHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOfferHistoryActivity_MembersInjector implements MembersInjector<ProductOfferHistoryActivity> {
  private final Provider<ProductOfferHistoryPresenter> mPresenterProvider;

  public ProductOfferHistoryActivity_MembersInjector(
      Provider<ProductOfferHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductOfferHistoryActivity> create(
      Provider<ProductOfferHistoryPresenter> mPresenterProvider) {
    return new ProductOfferHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductOfferHistoryActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
