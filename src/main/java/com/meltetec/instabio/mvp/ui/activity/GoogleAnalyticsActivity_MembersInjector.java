/*
 * Supplies GoogleAnalyticsActivity's presenter: each injectMembers call takes an instance from the
 * provider and stores it in the activity through the base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GoogleAnalyticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAnalyticsActivity_MembersInjector implements MembersInjector<GoogleAnalyticsActivity> {
  private final Provider<GoogleAnalyticsPresenter> mPresenterProvider;

  public GoogleAnalyticsActivity_MembersInjector(
      Provider<GoogleAnalyticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoogleAnalyticsActivity> create(
      Provider<GoogleAnalyticsPresenter> mPresenterProvider) {
    return new GoogleAnalyticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoogleAnalyticsActivity instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
