/*
 * Dagger members injector for ExploreTagListActivity: it holds a provider of the presenter, and
 * each injectMembers call gets one presenter from it and passes it to the base activity's
 * injector, which sets the activity's presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ExploreTagListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTagListActivity_MembersInjector implements MembersInjector<ExploreTagListActivity> {
  private final Provider<ExploreTagListPresenter> mPresenterProvider;

  public ExploreTagListActivity_MembersInjector(Provider<ExploreTagListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreTagListActivity> create(
      Provider<ExploreTagListPresenter> mPresenterProvider) {
    return new ExploreTagListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreTagListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
