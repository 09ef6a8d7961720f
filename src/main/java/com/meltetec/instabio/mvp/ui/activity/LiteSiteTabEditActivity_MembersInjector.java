/*
 * Gives a LiteSiteTabEditActivity its presenter through Dagger's MembersInjector. The stored
 * Provider of LiteSiteTabEditPresenter is asked for a presenter on each injectMembers call, and
 * the result goes, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LiteSiteTabEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteTabEditActivity_MembersInjector implements MembersInjector<LiteSiteTabEditActivity> {
  private final Provider<LiteSiteTabEditPresenter> mPresenterProvider;

  public LiteSiteTabEditActivity_MembersInjector(
      Provider<LiteSiteTabEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiteSiteTabEditActivity> create(
      Provider<LiteSiteTabEditPresenter> mPresenterProvider) {
    return new LiteSiteTabEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiteSiteTabEditActivity instance) {
    // A presenter is fetched per call, so two injected activities get separate presenters unless
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
