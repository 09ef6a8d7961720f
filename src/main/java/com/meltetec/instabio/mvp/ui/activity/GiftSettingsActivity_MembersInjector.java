/*
 * Dagger members injector for GiftSettingsActivity. Each injectMembers call takes a
 * GiftSettingsPresenter from the provider and stores it in the activity's mPresenter field through
 * BaseActivity_MembersInjector. Both the constructor and create only keep the provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GiftSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftSettingsActivity_MembersInjector implements MembersInjector<GiftSettingsActivity> {
  private final Provider<GiftSettingsPresenter> mPresenterProvider;

  public GiftSettingsActivity_MembersInjector(
      Provider<GiftSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftSettingsActivity> create(
      Provider<GiftSettingsPresenter> mPresenterProvider) {
    return new GiftSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftSettingsActivity instance) {
    // get is called once per injection, so the provider decides whether presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
