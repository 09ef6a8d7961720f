/*
 * Gives a ThemesFragment its presenter. Each injectMembers call takes a ThemesPresenter from the
 * provider given at construction and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ThemesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemesFragment_MembersInjector implements MembersInjector<ThemesFragment> {
  private final Provider<ThemesPresenter> mPresenterProvider;

  public ThemesFragment_MembersInjector(Provider<ThemesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThemesFragment> create(
      Provider<ThemesPresenter> mPresenterProvider) {
    return new ThemesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThemesFragment instance) {
    // The provider is asked on every call, so whether two injections share a presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
