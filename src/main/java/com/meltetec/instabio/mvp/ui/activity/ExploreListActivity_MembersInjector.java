/*
 * Supplies ExploreListActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes a presenter from it and passes it to the base activity's injector. That injector sets
 * the inherited mPresenter, which onResume uses to request explore info.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ExploreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreListActivity_MembersInjector implements MembersInjector<ExploreListActivity> {
  private final Provider<ExploreListPresenter> mPresenterProvider;

  public ExploreListActivity_MembersInjector(Provider<ExploreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreListActivity> create(
      Provider<ExploreListPresenter> mPresenterProvider) {
    return new ExploreListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreListActivity instance) {
    // The provider is queried on each injection, not when the injector is constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
