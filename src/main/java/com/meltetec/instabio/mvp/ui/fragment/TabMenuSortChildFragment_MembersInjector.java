/*
 * Dagger injector that gives a TabMenuSortChildFragment its presenter when the component's
 * inject(this) runs.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TabMenuSortChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMenuSortChildFragment_MembersInjector implements MembersInjector<TabMenuSortChildFragment> {
  private final Provider<TabMenuSortChildPresenter> mPresenterProvider;

  public TabMenuSortChildFragment_MembersInjector(
      Provider<TabMenuSortChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMenuSortChildFragment> create(
      Provider<TabMenuSortChildPresenter> mPresenterProvider) {
    return new TabMenuSortChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMenuSortChildFragment instance) {
    // Asks the provider for a presenter on each call and stores it through the base fragment's
    // injector, setting the mPresenter the fragment uses in orderTabMenu.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
