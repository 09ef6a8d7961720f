/*
 * Gives FormEditActivity its presenter through Dagger. A Provider is stored at construction, and
 * each injectMembers call takes a presenter from it and hands it to the base activity's injector
 * for assignment.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormEditActivity_MembersInjector implements MembersInjector<FormEditActivity> {
  /**
   * Read only inside injectMembers, so every injection asks the provider again instead of reusing
   * an earlier presenter.
   */
  private final Provider<FormEditPresenter> mPresenterProvider;

  public FormEditActivity_MembersInjector(Provider<FormEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormEditActivity> create(
      Provider<FormEditPresenter> mPresenterProvider) {
    return new FormEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormEditActivity instance) {
    // The presenter field lives in the base activity, so assignment goes through its injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
