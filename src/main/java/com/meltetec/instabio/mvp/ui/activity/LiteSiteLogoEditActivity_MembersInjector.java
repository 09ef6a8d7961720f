/*
 * Supplies the logo edit activity's presenter: each injectMembers call takes a presenter from the
 * provider given at construction and passes it to the base activity's presenter injector, so the
 * provider decides whether instances are shared.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LiteSiteLogoEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteLogoEditActivity_MembersInjector implements MembersInjector<LiteSiteLogoEditActivity> {
  private final Provider<LiteSiteLogoEditPresenter> mPresenterProvider;

  public LiteSiteLogoEditActivity_MembersInjector(
      Provider<LiteSiteLogoEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiteSiteLogoEditActivity> create(
      Provider<LiteSiteLogoEditPresenter> mPresenterProvider) {
    return new LiteSiteLogoEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiteSiteLogoEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
