/*
 * Fills the mPresenter field of SupportPreviewEditActivity with a SupportPreviewEditPresenter,
 * using the BaseActivity injector helper.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SupportPreviewEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPreviewEditActivity_MembersInjector implements MembersInjector<SupportPreviewEditActivity> {
  /**
   * Supplies the presenter, and is asked for it once per injectMembers call.
   */
  private final Provider<SupportPreviewEditPresenter> mPresenterProvider;

  public SupportPreviewEditActivity_MembersInjector(
      Provider<SupportPreviewEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the public constructor.
   */
  public static MembersInjector<SupportPreviewEditActivity> create(
      Provider<SupportPreviewEditPresenter> mPresenterProvider) {
    return new SupportPreviewEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupportPreviewEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
