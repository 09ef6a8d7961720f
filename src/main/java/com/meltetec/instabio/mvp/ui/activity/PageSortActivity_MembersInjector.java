/*
 * Supplies a PageSortActivity with its presenter: it holds a Provider of PageSortPresenter, and
 * each injectMembers call takes one instance from it and passes it to the shared BaseActivity
 * injector, which sets the activity's mPresenter field; create is a static factory equal to the
 * constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PageSortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageSortActivity_MembersInjector implements MembersInjector<PageSortActivity> {
  private final Provider<PageSortPresenter> mPresenterProvider;

  public PageSortActivity_MembersInjector(Provider<PageSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PageSortActivity> create(
      Provider<PageSortPresenter> mPresenterProvider) {
    return new PageSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PageSortActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
