/*
 * Injects the presenter into WishlistSettingsActivity. The provider given to the constructor or
 * create is stored, and each injectMembers call takes an instance from it and passes it to the
 * base activity's presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.WishlistSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishlistSettingsActivity_MembersInjector implements MembersInjector<WishlistSettingsActivity> {
  private final Provider<WishlistSettingsPresenter> mPresenterProvider;

  public WishlistSettingsActivity_MembersInjector(Provider<WishlistSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WishlistSettingsActivity> create(
      Provider<WishlistSettingsPresenter> mPresenterProvider) {
    return new WishlistSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WishlistSettingsActivity instance) {
    // Calls get on every injection, so the provider decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
