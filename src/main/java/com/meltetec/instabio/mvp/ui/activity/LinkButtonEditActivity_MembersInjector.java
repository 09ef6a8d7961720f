/*
 * Gives a LinkButtonEditActivity its presenter. The one stored LinkButtonEditPresenter provider is
 * asked for an instance in injectMembers, and the result is set through the base activity's
 * presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkButtonEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkButtonEditActivity_MembersInjector implements MembersInjector<LinkButtonEditActivity> {
  private final Provider<LinkButtonEditPresenter> mPresenterProvider;

  public LinkButtonEditActivity_MembersInjector(
      Provider<LinkButtonEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkButtonEditActivity> create(
      Provider<LinkButtonEditPresenter> mPresenterProvider) {
    return new LinkButtonEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkButtonEditActivity instance) {
    // Calls get on every injection, so repeated calls may assign different presenters unless the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
