/*
 * Fills SelectLabelActivity's presenter field. injectMembers takes an instance from the provider
 * and hands it to BaseActivity's injector, which assigns mPresenter. create returns the same
 * result as calling the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SelectLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLabelActivity_MembersInjector implements MembersInjector<SelectLabelActivity> {
  private final Provider<SelectLabelPresenter> mPresenterProvider;

  public SelectLabelActivity_MembersInjector(Provider<SelectLabelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLabelActivity> create(
      Provider<SelectLabelPresenter> mPresenterProvider) {
    return new SelectLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLabelActivity instance) {
    // A new get call happens on every injection, so the provider's scope decides whether the
    // presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
