/*
 * Puts a StripeListPresenter into the mPresenter field of StripeListActivity, using the
 * BaseActivity injector helper.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.StripeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeListActivity_MembersInjector implements MembersInjector<StripeListActivity> {
  /**
   * get() is called once each time injectMembers runs.
   */
  private final Provider<StripeListPresenter> mPresenterProvider;

  public StripeListActivity_MembersInjector(Provider<StripeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<StripeListActivity> create(
      Provider<StripeListPresenter> mPresenterProvider) {
    return new StripeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StripeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
