/*
 * Injects a BioThemeListFragment by taking a presenter from the stored provider and setting it
 * through the base fragment's presenter injector. The constructor and create only store the
 * provider.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.BioThemeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioThemeListFragment_MembersInjector implements MembersInjector<BioThemeListFragment> {
  private final Provider<BioThemeListPresenter> mPresenterProvider;

  public BioThemeListFragment_MembersInjector(Provider<BioThemeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BioThemeListFragment> create(
      Provider<BioThemeListPresenter> mPresenterProvider) {
    return new BioThemeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BioThemeListFragment instance) {
    // Each injectMembers call asks the provider again, so the provider decides whether instances
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
