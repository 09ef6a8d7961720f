/*
 * Injects two presenters into AddEditTikTokProductActivity. Each injectMembers call asks both
 * providers for an instance. The main presenter goes into the base activity's mPresenter field.
 * The CommonPresenter is written straight into the activity's commonPresenter field through the
 * static helper, which other code can also call with an instance of its own.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditTikTokProductPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTikTokProductActivity_MembersInjector implements MembersInjector<AddEditTikTokProductActivity> {
  private final Provider<AddEditTikTokProductPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditTikTokProductActivity_MembersInjector(Provider<AddEditTikTokProductPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditTikTokProductActivity> create(
      Provider<AddEditTikTokProductPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditTikTokProductActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditTikTokProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is set, using its own provider.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so commonPresenter cannot be private.
   */
  public static void injectCommonPresenter(AddEditTikTokProductActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
