/*
 * Supplies the presenter to NewOverviewFragment: injectMembers takes a value from the stored
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * fragment's presenter field. The constructor and create only store the provider, so no presenter
 * is obtained until injection runs.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.OverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOverviewFragment_MembersInjector implements MembersInjector<NewOverviewFragment> {
  private final Provider<OverviewPresenter> mPresenterProvider;

  public NewOverviewFragment_MembersInjector(Provider<OverviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOverviewFragment> create(
      Provider<OverviewPresenter> mPresenterProvider) {
    return new NewOverviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOverviewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
