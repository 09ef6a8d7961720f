/*
 * Injects two presenters into a PresaveSettingsActivity: the screen's PresaveSettingsPresenter
 * goes into the base activity's mPresenter, and a CommonPresenter goes into the activity's own
 * commonPresenter field. Both providers are kept from construction, and each injectMembers call
 * reads one value from each.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.presenter.PresaveSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresaveSettingsActivity_MembersInjector implements MembersInjector<PresaveSettingsActivity> {
  private final Provider<PresaveSettingsPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public PresaveSettingsActivity_MembersInjector(
      Provider<PresaveSettingsPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PresaveSettingsActivity> create(
      Provider<PresaveSettingsPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PresaveSettingsActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(PresaveSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is set; the two assignments write separate fields, so neither
    // depends on the other.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Writes the field directly, so commonPresenter must stay reachable from this package.
   */
  public static void injectCommonPresenter(PresaveSettingsActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
