/*
 * Dagger members injector for ComponentListActivity: injectMembers takes a presenter from the
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ComponentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentListActivity_MembersInjector implements MembersInjector<ComponentListActivity> {
  private final Provider<ComponentListPresenter> mPresenterProvider;

  public ComponentListActivity_MembersInjector(Provider<ComponentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComponentListActivity> create(
      Provider<ComponentListPresenter> mPresenterProvider) {
    return new ComponentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComponentListActivity instance) {
    // The provider is queried on each injection rather than once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
