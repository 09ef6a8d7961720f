/*
 * Injects two presenters into AddEditTikTokShopItemActivity. Each injectMembers call asks both
 * providers for an instance. The main presenter is stored in the base activity's mPresenter field.
 * The CommonPresenter is written straight into the activity's commonPresenter field through the
 * static helper, which can also be called on its own.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditTikTokShopItemPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTikTokShopItemActivity_MembersInjector implements MembersInjector<AddEditTikTokShopItemActivity> {
  private final Provider<AddEditTikTokShopItemPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditTikTokShopItemActivity_MembersInjector(
      Provider<AddEditTikTokShopItemPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditTikTokShopItemActivity> create(
      Provider<AddEditTikTokShopItemPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditTikTokShopItemActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditTikTokShopItemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is set, using its own provider.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so commonPresenter cannot be private.
   */
  public static void injectCommonPresenter(AddEditTikTokShopItemActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
