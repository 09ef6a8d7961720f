/*
 * Dagger MembersInjector for AddEditCarouselVideoActivity that supplies two presenters on each
 * injection. The main AddEditCarouselVideoPresenter goes through
 * BaseActivity_MembersInjector.injectMPresenter into the base activity's field. The
 * CommonPresenter is written straight to the activity's own commonPresenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditCarouselVideoPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditCarouselVideoActivity_MembersInjector implements MembersInjector<AddEditCarouselVideoActivity> {
  private final Provider<AddEditCarouselVideoPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditCarouselVideoActivity_MembersInjector(
      Provider<AddEditCarouselVideoPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditCarouselVideoActivity> create(
      Provider<AddEditCarouselVideoPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditCarouselVideoActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditCarouselVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each Provider is queried once per injectMembers call, the base presenter first.
    // injectCommonPresenter is static and can also be called directly with an existing instance.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  public static void injectCommonPresenter(AddEditCarouselVideoActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
