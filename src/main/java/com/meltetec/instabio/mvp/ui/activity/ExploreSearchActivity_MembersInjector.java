/*
 * Dagger members injector for the search screen. It holds a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it in the activity's base-class
 * presenter field through BaseActivity_MembersInjector; create is a static factory matching the
 * constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ExploreSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreSearchActivity_MembersInjector implements MembersInjector<ExploreSearchActivity> {
  private final Provider<ExploreSearchPresenter> mPresenterProvider;

  public ExploreSearchActivity_MembersInjector(Provider<ExploreSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreSearchActivity> create(
      Provider<ExploreSearchPresenter> mPresenterProvider) {
    return new ExploreSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
