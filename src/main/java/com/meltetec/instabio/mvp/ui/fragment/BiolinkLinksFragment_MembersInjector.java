/*
 * Gives a BiolinkLinksFragment its LinkButtonEditPresenter. The presenter is taken from the
 * provider only when injectMembers runs and is then handed to the base fragment's presenter
 * injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkButtonEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiolinkLinksFragment_MembersInjector implements MembersInjector<BiolinkLinksFragment> {
  private final Provider<LinkButtonEditPresenter> mPresenterProvider;

  public BiolinkLinksFragment_MembersInjector(
      Provider<LinkButtonEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BiolinkLinksFragment> create(
      Provider<LinkButtonEditPresenter> mPresenterProvider) {
    return new BiolinkLinksFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BiolinkLinksFragment instance) {
    // The provider is asked again on each call, so whether two fragments share one presenter
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
