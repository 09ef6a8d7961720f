/*
 * Supplies SystemFragment with its presenter. A provider is stored at construction, and each
 * injectMembers call takes one SystemPresenter from it and hands it to the BaseFragment injector,
 * which sets the fragment's mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SystemFragment_MembersInjector implements MembersInjector<SystemFragment> {
  private final Provider<SystemPresenter> mPresenterProvider;

  public SystemFragment_MembersInjector(Provider<SystemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemFragment> create(
      Provider<SystemPresenter> mPresenterProvider) {
    return new SystemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemFragment instance) {
    // A new provider result is taken on each call; whether it is a new presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
