/*
 * Supplies the screen for editing a Google map with its presenter. create wraps a Provider, and
 * each injectMembers call takes one presenter from that provider and hands it to the base
 * activity's presenter setter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GoogleMapEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleMapEditActivity_MembersInjector implements MembersInjector<GoogleMapEditActivity> {
  // Source of the presenter; get() is called once for each injectMembers call.
  private final Provider<GoogleMapEditPresenter> mPresenterProvider;

  public GoogleMapEditActivity_MembersInjector(
      Provider<GoogleMapEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoogleMapEditActivity> create(
      Provider<GoogleMapEditPresenter> mPresenterProvider) {
    return new GoogleMapEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoogleMapEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
