/*
 * Supplies the icon library screen with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from that provider and sets it through the base
 * activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.IconLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IconLibraryActivity_MembersInjector implements MembersInjector<IconLibraryActivity> {
  private final Provider<IconLibraryPresenter> mPresenterProvider;

  public IconLibraryActivity_MembersInjector(Provider<IconLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IconLibraryActivity> create(
      Provider<IconLibraryPresenter> mPresenterProvider) {
    return new IconLibraryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IconLibraryActivity instance) {
    // A presenter is taken from the provider on each injection and stored as the activity's
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
