/*
 * Supplies the home page activity's presenter: each injectMembers call takes a presenter from the
 * provider given at construction and passes it to the base activity's presenter injector, so the
 * provider decides whether instances are shared.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LiteSiteHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteHomePageActivity_MembersInjector implements MembersInjector<LiteSiteHomePageActivity> {
  private final Provider<LiteSiteHomePagePresenter> mPresenterProvider;

  public LiteSiteHomePageActivity_MembersInjector(
      Provider<LiteSiteHomePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiteSiteHomePageActivity> create(
      Provider<LiteSiteHomePagePresenter> mPresenterProvider) {
    return new LiteSiteHomePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiteSiteHomePageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
