package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, taken from the provider each time injectMembers runs, through the
 * base activity's setter.
 */
public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<PurchasePresenter> mPresenterProvider;

  public PurchaseActivity_MembersInjector(Provider<PurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<PurchasePresenter> mPresenterProvider) {
    return new PurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
