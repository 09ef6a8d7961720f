/*
 * Supplies WebAppTabEditFragment's presenter: each injectMembers call takes a fresh instance from
 * the provider and sets it through the base fragment's injector, so mPresenter is filled once
 * setupFragmentComponent runs the component's inject.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.WebAppTabEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppTabEditFragment_MembersInjector implements MembersInjector<WebAppTabEditFragment> {
  private final Provider<WebAppTabEditPresenter> mPresenterProvider;

  public WebAppTabEditFragment_MembersInjector(
      Provider<WebAppTabEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebAppTabEditFragment> create(
      Provider<WebAppTabEditPresenter> mPresenterProvider) {
    return new WebAppTabEditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebAppTabEditFragment instance) {
    // The provider decides whether each call yields a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
