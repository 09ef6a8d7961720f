/*
 * Supplies an EditGraphicLinkActivity with its presenter. One EditGraphicLinkPresenter provider is
 * stored at construction, and injectMembers fetches an instance from it and assigns it through the
 * shared base-activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.EditGraphicLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGraphicLinkActivity_MembersInjector implements MembersInjector<EditGraphicLinkActivity> {
  private final Provider<EditGraphicLinkPresenter> mPresenterProvider;

  public EditGraphicLinkActivity_MembersInjector(
      Provider<EditGraphicLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGraphicLinkActivity> create(
      Provider<EditGraphicLinkPresenter> mPresenterProvider) {
    return new EditGraphicLinkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGraphicLinkActivity instance) {
    // A fresh get on each call, so repeated injection follows whatever scope the provider has.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
