/*
 * Gives a BrandOfferFragment its presenter. injectMembers takes a BrandOfferPresenter from the
 * stored provider and passes it to the base fragment's presenter injector; create only wraps the
 * constructor.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.BrandOfferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandOfferFragment_MembersInjector implements MembersInjector<BrandOfferFragment> {
  private final Provider<BrandOfferPresenter> mPresenterProvider;

  public BrandOfferFragment_MembersInjector(Provider<BrandOfferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandOfferFragment> create(
      Provider<BrandOfferPresenter> mPresenterProvider) {
    return new BrandOfferFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandOfferFragment instance) {
    // A new provider lookup happens on each injection, so sharing one presenter between fragments
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
