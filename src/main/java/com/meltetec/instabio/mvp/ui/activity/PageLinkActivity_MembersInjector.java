/*
 * Injects a PageLinkActivity by asking the presenter provider for a value on each injectMembers
 * call and storing it in the activity's mPresenter through the base activity's injector. The
 * static create method builds the same injector as the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PageLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageLinkActivity_MembersInjector implements MembersInjector<PageLinkActivity> {
  private final Provider<PageLinkPresenter> mPresenterProvider;

  public PageLinkActivity_MembersInjector(Provider<PageLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PageLinkActivity> create(
      Provider<PageLinkPresenter> mPresenterProvider) {
    return new PageLinkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PageLinkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
