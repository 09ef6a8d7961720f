/*
 * Supplies the profile edit activity with its presenter. A provider is held from construction, and
 * each injectMembers call takes a presenter from it and hands it to the base activity's injector,
 * which sets the mPresenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProfileComponentEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileComponentEditActivity_MembersInjector implements MembersInjector<ProfileComponentEditActivity> {
  private final Provider<ProfileComponentEditPresenter> mPresenterProvider;

  public ProfileComponentEditActivity_MembersInjector(
      Provider<ProfileComponentEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileComponentEditActivity> create(
      Provider<ProfileComponentEditPresenter> mPresenterProvider) {
    return new ProfileComponentEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileComponentEditActivity instance) {
    // Calls get on each injection; whether the same instance comes back depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
