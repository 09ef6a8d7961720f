/*
 * Dagger member injector for WebAppTabFragment that holds a presenter provider. injectMembers
 * takes a presenter from that provider and stores it in the fragment through BaseFragment's
 * injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.WebAppTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebAppTabFragment_MembersInjector implements MembersInjector<WebAppTabFragment> {
  private final Provider<WebAppTabPresenter> mPresenterProvider;

  public WebAppTabFragment_MembersInjector(Provider<WebAppTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebAppTabFragment> create(
      Provider<WebAppTabPresenter> mPresenterProvider) {
    return new WebAppTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebAppTabFragment instance) {
    // Calls get on every injection; whether the presenter is shared or new depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
