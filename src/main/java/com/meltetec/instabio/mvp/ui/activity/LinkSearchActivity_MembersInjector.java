/*
 * Supplies a LinkSearchActivity with its presenter through Dagger's MembersInjector. The injector
 * keeps a Provider of LinkSearchPresenter, and each injectMembers call takes one presenter from it
 * and passes it, along with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkSearchActivity_MembersInjector implements MembersInjector<LinkSearchActivity> {
  private final Provider<LinkSearchPresenter> mPresenterProvider;

  public LinkSearchActivity_MembersInjector(Provider<LinkSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkSearchActivity> create(
      Provider<LinkSearchPresenter> mPresenterProvider) {
    return new LinkSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkSearchActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
