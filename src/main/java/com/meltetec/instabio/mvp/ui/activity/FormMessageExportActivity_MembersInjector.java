/*
 * Gives FormMessageExportActivity its presenter through Dagger. The constructor or create() stores
 * a Provider, and injectMembers asks it for a presenter on each call and stores it into the
 * activity through the base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormMessageExportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormMessageExportActivity_MembersInjector implements MembersInjector<FormMessageExportActivity> {
  /**
   * Consulted only inside injectMembers. The provider's scope decides whether repeated injections
   * share one presenter.
   */
  private final Provider<FormMessageExportPresenter> mPresenterProvider;

  public FormMessageExportActivity_MembersInjector(
      Provider<FormMessageExportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormMessageExportActivity> create(
      Provider<FormMessageExportPresenter> mPresenterProvider) {
    return new FormMessageExportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormMessageExportActivity instance) {
    // Delegates to the base activity's injector, which sets the presenter field declared in the
    // base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
