/*
 * Dagger injector that gives OverviewFragment its presenter. Each injectMembers call takes one
 * presenter from the provider and passes it to the base fragment's injector, which stores it in
 * the fragment's mPresenter. The provider is fixed when the injector is built, either by the
 * constructor or by create.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.OverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<OverviewPresenter> mPresenterProvider;

  public OverviewFragment_MembersInjector(Provider<OverviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<OverviewPresenter> mPresenterProvider) {
    return new OverviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
