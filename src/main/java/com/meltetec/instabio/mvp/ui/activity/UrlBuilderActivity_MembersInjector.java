/*
 * Injects the presenter into UrlBuilderActivity. The provider passed to the constructor or to
 * create is stored, and each injectMembers call takes an instance from it and hands it to the base
 * activity's presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.UrlBuilderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlBuilderActivity_MembersInjector implements MembersInjector<UrlBuilderActivity> {
  private final Provider<UrlBuilderPresenter> mPresenterProvider;

  public UrlBuilderActivity_MembersInjector(Provider<UrlBuilderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UrlBuilderActivity> create(
      Provider<UrlBuilderPresenter> mPresenterProvider) {
    return new UrlBuilderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UrlBuilderActivity instance) {
    // Calls get on every injection; whether that returns a new or a shared presenter depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
