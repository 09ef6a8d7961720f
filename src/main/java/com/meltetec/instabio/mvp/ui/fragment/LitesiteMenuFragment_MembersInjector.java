/*
 * Supplies a LitesiteMenuFragment with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through the base fragment's
 * injector. mPresenter is null until this has run, which is why orderMenus checks it.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LitesiteMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LitesiteMenuFragment_MembersInjector implements MembersInjector<LitesiteMenuFragment> {
  private final Provider<LitesiteMenuPresenter> mPresenterProvider;

  public LitesiteMenuFragment_MembersInjector(
      Provider<LitesiteMenuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LitesiteMenuFragment> create(
      Provider<LitesiteMenuPresenter> mPresenterProvider) {
    return new LitesiteMenuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LitesiteMenuFragment instance) {
    // Calls get once per injection; whether it returns a shared presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
