/*
 * Supplies a PagePreviewActivity with its presenter: it holds a Provider of PagePreviewPresenter,
 * and each injectMembers call takes one instance from that provider and hands it to the shared
 * BaseActivity injector, which sets the activity's mPresenter field; create is a static factory
 * equal to the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PagePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagePreviewActivity_MembersInjector implements MembersInjector<PagePreviewActivity> {
  private final Provider<PagePreviewPresenter> mPresenterProvider;

  public PagePreviewActivity_MembersInjector(Provider<PagePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PagePreviewActivity> create(
      Provider<PagePreviewPresenter> mPresenterProvider) {
    return new PagePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PagePreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
