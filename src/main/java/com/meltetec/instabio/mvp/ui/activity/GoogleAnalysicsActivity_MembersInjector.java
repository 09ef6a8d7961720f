/*
 * Injects a GoogleAnalysicsActivity by taking a presenter from the supplied provider and handing
 * it to the base activity's mPresenter injector. Each injectMembers call asks the provider for a
 * presenter again.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GoogleAnalysicsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAnalysicsActivity_MembersInjector implements MembersInjector<GoogleAnalysicsActivity> {
  private final Provider<GoogleAnalysicsPresenter> mPresenterProvider;

  public GoogleAnalysicsActivity_MembersInjector(
      Provider<GoogleAnalysicsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoogleAnalysicsActivity> create(
      Provider<GoogleAnalysicsPresenter> mPresenterProvider) {
    return new GoogleAnalysicsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoogleAnalysicsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
