/*
 * Supplies a LinkFragment with its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and stores it through the base fragment's injector, after which the
 * fragment's mPresenter can be used.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<LinkPresenter> mPresenterProvider;

  public LinkFragment_MembersInjector(Provider<LinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkFragment> create(
      Provider<LinkPresenter> mPresenterProvider) {
    return new LinkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // Calls get once per injection; whether repeated calls return the same presenter depends on
    // the provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
