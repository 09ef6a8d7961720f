/*
 * Dagger members injector for the menu edit activity: it holds a presenter provider, and on each
 * injectMembers call it asks the provider for a presenter and passes it to the base activity
 * injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LiteSiteMenuEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteMenuEditActivity_MembersInjector implements MembersInjector<LiteSiteMenuEditActivity> {
  /**
   * Whether get() returns a new or a shared presenter depends on how this provider is scoped.
   */
  private final Provider<LiteSiteMenuEditPresenter> mPresenterProvider;

  public LiteSiteMenuEditActivity_MembersInjector(Provider<LiteSiteMenuEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiteSiteMenuEditActivity> create(
      Provider<LiteSiteMenuEditPresenter> mPresenterProvider) {
    return new LiteSiteMenuEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiteSiteMenuEditActivity instance) {
    // Calls get() once per injection and passes the result to the base activity injector as the
    // instance's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
