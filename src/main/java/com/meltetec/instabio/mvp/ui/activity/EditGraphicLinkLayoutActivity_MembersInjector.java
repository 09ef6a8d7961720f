/*
 * Sets the presenter of an EditGraphicLinkLayoutActivity during dependency injection. create wraps
 * a presenter provider in an injector, and each injectMembers call asks that provider for a
 * presenter and passes it to the base activity's injector, which assigns mPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.EditGraphicLinkLayoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGraphicLinkLayoutActivity_MembersInjector implements MembersInjector<EditGraphicLinkLayoutActivity> {
  private final Provider<EditGraphicLinkLayoutPresenter> mPresenterProvider;

  public EditGraphicLinkLayoutActivity_MembersInjector(
      Provider<EditGraphicLinkLayoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGraphicLinkLayoutActivity> create(
      Provider<EditGraphicLinkLayoutPresenter> mPresenterProvider) {
    return new EditGraphicLinkLayoutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGraphicLinkLayoutActivity instance) {
    // The provider is queried only here, so a presenter is resolved when an activity is injected,
    // not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
