/*
 * Supplies the fragment's presenter through Dagger. create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter and stores it in the fragment through
 * BaseFragment_MembersInjector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TabMenuCustomizeChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMenuCustomizeChildFragment_MembersInjector implements MembersInjector<TabMenuCustomizeChildFragment> {
  private final Provider<TabMenuCustomizeChildPresenter> mPresenterProvider;

  public TabMenuCustomizeChildFragment_MembersInjector(
      Provider<TabMenuCustomizeChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMenuCustomizeChildFragment> create(
      Provider<TabMenuCustomizeChildPresenter> mPresenterProvider) {
    return new TabMenuCustomizeChildFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call goes to the provider, so how the provider is scoped decides whether the fragment
   * gets a new presenter or a shared one.
   */
  @Override
  public void injectMembers(TabMenuCustomizeChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
