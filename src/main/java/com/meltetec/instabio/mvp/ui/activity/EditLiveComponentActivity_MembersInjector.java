/*
 * Injects two presenters into an EditLiveComponentActivity: the inherited mPresenter through the
 * shared base injector, and the activity's own commonPresenter field directly. The injector holds
 * one provider per field. Each injectMembers call queries both providers once, setting the base
 * field first and then commonPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.presenter.EditLiveComponentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLiveComponentActivity_MembersInjector implements MembersInjector<EditLiveComponentActivity> {
  private final Provider<EditLiveComponentPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public EditLiveComponentActivity_MembersInjector(
      Provider<EditLiveComponentPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<EditLiveComponentActivity> create(
      Provider<EditLiveComponentPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new EditLiveComponentActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(EditLiveComponentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Static so that commonPresenter can be set on its own. It writes the field directly, so that
   * field must be accessible from this package.
   */
  public static void injectCommonPresenter(EditLiveComponentActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
