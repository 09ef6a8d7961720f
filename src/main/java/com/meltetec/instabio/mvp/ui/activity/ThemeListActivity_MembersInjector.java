/*
 * Fills a ThemeListActivity's presenter: the stored provider is read lazily, and injectMembers
 * passes the presenter it yields to the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ThemeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeListActivity_MembersInjector implements MembersInjector<ThemeListActivity> {
  /**
   * Only the provider is held here, never a presenter, so nothing is resolved until injection.
   */
  private final Provider<ThemeListPresenter> mPresenterProvider;

  public ThemeListActivity_MembersInjector(Provider<ThemeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThemeListActivity> create(
      Provider<ThemeListPresenter> mPresenterProvider) {
    return new ThemeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThemeListActivity instance) {
    // One Provider.get call per injection; whether it returns a new or shared presenter depends on
    // how the provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
