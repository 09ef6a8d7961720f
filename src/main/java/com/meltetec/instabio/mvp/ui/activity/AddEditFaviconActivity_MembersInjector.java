/*
 * Fills the presenter field of an AddEditFaviconActivity. create wraps a Provider. Each
 * injectMembers call then takes one presenter from that provider and hands it to the base
 * activity's injection helper, which sets the activity's mPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditFaviconPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditFaviconActivity_MembersInjector implements MembersInjector<AddEditFaviconActivity> {
  private final Provider<AddEditFaviconPresenter> mPresenterProvider;

  public AddEditFaviconActivity_MembersInjector(
      Provider<AddEditFaviconPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditFaviconActivity> create(
      Provider<AddEditFaviconPresenter> mPresenterProvider) {
    return new AddEditFaviconActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditFaviconActivity instance) {
    // A presenter is obtained from the provider each time an activity is injected, so one injector
    // can serve several activity instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
