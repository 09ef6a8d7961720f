/*
 * Supplies an OfferLinkActivity with its presenter: injectMembers takes a value from the provider
 * and hands it to the base activity's presenter injection, which sets the mPresenter field that
 * the activity checks for null before each request.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.OfferLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferLinkActivity_MembersInjector implements MembersInjector<OfferLinkActivity> {
  private final Provider<OfferLinkPresenter> mPresenterProvider;

  public OfferLinkActivity_MembersInjector(Provider<OfferLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfferLinkActivity> create(
      Provider<OfferLinkPresenter> mPresenterProvider) {
    return new OfferLinkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfferLinkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
