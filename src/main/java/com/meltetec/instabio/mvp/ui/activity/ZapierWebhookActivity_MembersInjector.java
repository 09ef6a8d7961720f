/*
 * Injects the presenter into ZapierWebhookActivity. The provider given to the constructor or
 * create is stored, and each injectMembers call takes an instance from it and passes it to the
 * base activity's presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ZapierWebhookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZapierWebhookActivity_MembersInjector implements MembersInjector<ZapierWebhookActivity> {
  private final Provider<ZapierWebhookPresenter> mPresenterProvider;

  public ZapierWebhookActivity_MembersInjector(Provider<ZapierWebhookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZapierWebhookActivity> create(
      Provider<ZapierWebhookPresenter> mPresenterProvider) {
    return new ZapierWebhookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZapierWebhookActivity instance) {
    // Calls get on every injection, so the provider decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
