/*
 * Supplies a LinkDetailActivity with its presenter. The provider is given to the constructor or to
 * the static create factory, is queried on each injectMembers call, and its result is passed to
 * the shared BaseActivity presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDetailActivity_MembersInjector implements MembersInjector<LinkDetailActivity> {
  private final Provider<LinkDetailPresenter> mPresenterProvider;

  public LinkDetailActivity_MembersInjector(Provider<LinkDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkDetailActivity> create(
      Provider<LinkDetailPresenter> mPresenterProvider) {
    return new LinkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkDetailActivity instance) {
    // Each injection makes a new get() call, so whether activities share one presenter depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
