/*
 * Injects two presenters into AddEditWishItemActivity. Each injectMembers call asks both providers
 * for an instance. The main presenter goes into the base activity's mPresenter field. The
 * CommonPresenter is assigned to the activity's commonPresenter field through the static helper,
 * which can also be called with any instance.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditWishItemPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditWishItemActivity_MembersInjector implements MembersInjector<AddEditWishItemActivity> {
  private final Provider<AddEditWishItemPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditWishItemActivity_MembersInjector(Provider<AddEditWishItemPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditWishItemActivity> create(
      Provider<AddEditWishItemPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditWishItemActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditWishItemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is set, using its own provider.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Writes the field directly, so commonPresenter cannot be private.
   */
  public static void injectCommonPresenter(AddEditWishItemActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
