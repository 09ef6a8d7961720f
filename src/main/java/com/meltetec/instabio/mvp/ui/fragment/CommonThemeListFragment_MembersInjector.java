/*
 * Supplies a CommonThemeListFragment with its presenter. The injector holds a presenter provider,
 * and each injectMembers call takes one presenter from it and hands it to the base fragment's
 * injector, which assigns the fragment's mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonThemeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonThemeListFragment_MembersInjector implements MembersInjector<CommonThemeListFragment> {
  private final Provider<CommonThemeListPresenter> mPresenterProvider;

  public CommonThemeListFragment_MembersInjector(Provider<CommonThemeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonThemeListFragment> create(
      Provider<CommonThemeListPresenter> mPresenterProvider) {
    return new CommonThemeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonThemeListFragment instance) {
    // get is called on every injection, so the provider decides whether the presenter is new or
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
