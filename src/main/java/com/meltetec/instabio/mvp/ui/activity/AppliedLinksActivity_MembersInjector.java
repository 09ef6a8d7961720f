/*
 * Gives an AppliedLinksActivity its presenter by holding a provider and, on each injectMembers
 * call, taking one presenter from it and assigning it through the base activity's injector. The
 * static create method is a factory for the same object.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AppliedLinksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppliedLinksActivity_MembersInjector implements MembersInjector<AppliedLinksActivity> {
  private final Provider<AppliedLinksPresenter> mPresenterProvider;

  public AppliedLinksActivity_MembersInjector(Provider<AppliedLinksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppliedLinksActivity> create(
      Provider<AppliedLinksPresenter> mPresenterProvider) {
    return new AppliedLinksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppliedLinksActivity instance) {
    // A fresh get() runs for each activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
