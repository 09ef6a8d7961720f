/*
 * Gives SyncProductsActivity its SyncProductsPresenter by setting mPresenter through the
 * BaseActivity injector helper.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SyncProductsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncProductsActivity_MembersInjector implements MembersInjector<SyncProductsActivity> {
  /**
   * Asked for one presenter each time injectMembers runs.
   */
  private final Provider<SyncProductsPresenter> mPresenterProvider;

  public SyncProductsActivity_MembersInjector(Provider<SyncProductsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SyncProductsActivity> create(
      Provider<SyncProductsPresenter> mPresenterProvider) {
    return new SyncProductsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SyncProductsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
