/*
 * Supplies MusicSettingsActivity's presenter. injectMembers asks the provider for a presenter on
 * each call and passes it to BaseActivity's injector, which sets it as the activity's presenter
 * field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MusicSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicSettingsActivity_MembersInjector implements MembersInjector<MusicSettingsActivity> {
  private final Provider<MusicSettingsPresenter> mPresenterProvider;

  public MusicSettingsActivity_MembersInjector(
      Provider<MusicSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicSettingsActivity> create(
      Provider<MusicSettingsPresenter> mPresenterProvider) {
    return new MusicSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicSettingsActivity instance) {
    // The presenter is set only when injectMembers is called, so the activity's presenter field
    // stays unset until then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
