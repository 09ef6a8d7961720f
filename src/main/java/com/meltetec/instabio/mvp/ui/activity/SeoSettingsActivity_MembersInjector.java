/*
 * A Dagger MembersInjector that keeps the supplied Provider and, on each injectMembers call, takes
 * one SeoSettingsPresenter from it and assigns it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SeoSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeoSettingsActivity_MembersInjector implements MembersInjector<SeoSettingsActivity> {
  private final Provider<SeoSettingsPresenter> mPresenterProvider;

  public SeoSettingsActivity_MembersInjector(Provider<SeoSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeoSettingsActivity> create(
      Provider<SeoSettingsPresenter> mPresenterProvider) {
    return new SeoSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeoSettingsActivity instance) {
    // get() runs once per injection; scoping decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
