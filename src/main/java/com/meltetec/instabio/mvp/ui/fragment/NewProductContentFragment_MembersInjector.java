/*
 * Injects NewProductContentFragment's presenter: the constructor and create only keep the
 * provider, and each injectMembers call gets one NewProductContentPresenter from it and hands it
 * to BaseFragment_MembersInjector.injectMPresenter. Until injectMembers has run, the fragment has
 * no presenter from this path.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.NewProductContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductContentFragment_MembersInjector implements MembersInjector<NewProductContentFragment> {
  private final Provider<NewProductContentPresenter> mPresenterProvider;

  public NewProductContentFragment_MembersInjector(
      Provider<NewProductContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewProductContentFragment> create(
      Provider<NewProductContentPresenter> mPresenterProvider) {
    return new NewProductContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewProductContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
