/*
 * A Dagger MembersInjector that holds a Provider of SelectPagePresenter and, on each injectMembers
 * call, takes one presenter from it and assigns it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SelectPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPageActivity_MembersInjector implements MembersInjector<SelectPageActivity> {
  private final Provider<SelectPagePresenter> mPresenterProvider;

  public SelectPageActivity_MembersInjector(Provider<SelectPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectPageActivity> create(
      Provider<SelectPagePresenter> mPresenterProvider) {
    return new SelectPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPageActivity instance) {
    // A new get() is made per call, so sharing of presenters follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
