/*
 * Injects the fragment's presenter. A Provider is held, and each injectMembers call takes a
 * presenter from it and stores it on the fragment through the base fragment's injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ThemePageCtmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemePageCtmFragment_MembersInjector implements MembersInjector<ThemePageCtmFragment> {
  private final Provider<ThemePageCtmPresenter> mPresenterProvider;

  public ThemePageCtmFragment_MembersInjector(Provider<ThemePageCtmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThemePageCtmFragment> create(
      Provider<ThemePageCtmPresenter> mPresenterProvider) {
    return new ThemePageCtmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThemePageCtmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
