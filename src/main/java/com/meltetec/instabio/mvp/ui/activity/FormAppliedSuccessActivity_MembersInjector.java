/*
 * Gives FormAppliedSuccessActivity its presenter through Dagger. The injector keeps a Provider
 * passed to its constructor or create(), and each injectMembers call asks it for a presenter and
 * stores that presenter into the activity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormAppliedSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormAppliedSuccessActivity_MembersInjector implements MembersInjector<FormAppliedSuccessActivity> {
  /**
   * Only consulted inside injectMembers, so each injection asks it again. Whether it returns a new
   * or a shared presenter depends on the provider's scope.
   */
  private final Provider<FormAppliedSuccessPresenter> mPresenterProvider;

  public FormAppliedSuccessActivity_MembersInjector(
      Provider<FormAppliedSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormAppliedSuccessActivity> create(
      Provider<FormAppliedSuccessPresenter> mPresenterProvider) {
    return new FormAppliedSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormAppliedSuccessActivity instance) {
    // Delegates to the base activity's injector, which assigns the presenter field held by the
    // base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
