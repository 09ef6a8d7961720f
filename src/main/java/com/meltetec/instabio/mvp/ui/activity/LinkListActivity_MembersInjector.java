/*
 * Supplies a LinkListActivity with its presenter. The injector keeps the provider it was built
 * with, calls it on every injectMembers call, and passes the result to the BaseActivity presenter
 * injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkListActivity_MembersInjector implements MembersInjector<LinkListActivity> {
  private final Provider<LinkListPresenter> mPresenterProvider;

  public LinkListActivity_MembersInjector(Provider<LinkListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkListActivity> create(
      Provider<LinkListPresenter> mPresenterProvider) {
    return new LinkListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkListActivity instance) {
    // A fresh get() happens per injection, and the provider's binding decides whether the instance
    // is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
