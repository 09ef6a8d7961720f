/*
 * Gives FormRespSettingsActivity its presenter through Dagger. The constructor or create() keeps a
 * Provider, and injectMembers takes a presenter from it on each call and assigns it through the
 * base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormRespSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormRespSettingsActivity_MembersInjector implements MembersInjector<FormRespSettingsActivity> {
  /**
   * Not read until injectMembers runs, and read again on every injection. Its scope decides
   * whether presenters are shared.
   */
  private final Provider<FormRespSettingsPresenter> mPresenterProvider;

  public FormRespSettingsActivity_MembersInjector(
      Provider<FormRespSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormRespSettingsActivity> create(
      Provider<FormRespSettingsPresenter> mPresenterProvider) {
    return new FormRespSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormRespSettingsActivity instance) {
    // The presenter field belongs to the base activity, so its injector performs the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
