/*
 * Injects LinkCustomizeActivity's presenter. It holds a provider for LinkCustomizePresenter and,
 * on each injectMembers call, fetches a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for that activity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkCustomizeActivity_MembersInjector implements MembersInjector<LinkCustomizeActivity> {
  private final Provider<LinkCustomizePresenter> mPresenterProvider;

  public LinkCustomizeActivity_MembersInjector(
      Provider<LinkCustomizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkCustomizeActivity> create(
      Provider<LinkCustomizePresenter> mPresenterProvider) {
    return new LinkCustomizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkCustomizeActivity instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
