/*
 * Injects two presenters into an AddEditGraphicLinkActivity: the screen-specific one into the base
 * class's mPresenter field, and a CommonPresenter into the activity's own commonPresenter field.
 * Both come from Providers held by the injector. Each injectMembers call takes one instance from
 * each provider, setting the base field first and then the activity field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditGraphicLinkPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditGraphicLinkActivity_MembersInjector implements MembersInjector<AddEditGraphicLinkActivity> {
  private final Provider<AddEditGraphicLinkPresenter> mPresenterProvider;

  /**
   * Supplies the second presenter, which the activity holds in addition to the base class's
   * mPresenter.
   */
  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditGraphicLinkActivity_MembersInjector(
      Provider<AddEditGraphicLinkPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditGraphicLinkActivity> create(
      Provider<AddEditGraphicLinkPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditGraphicLinkActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditGraphicLinkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so commonPresenter must not be private and the activity must stay
   * in this package.
   */
  public static void injectCommonPresenter(
      AddEditGraphicLinkActivity instance, CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
