/*
 * Gives a FormButtonHistoryFragment its presenter. Each injectMembers call takes one presenter
 * from the stored provider and passes it to the base fragment's injector, which assigns the
 * fragment's mPresenter field. The static create method just wraps a provider in a new injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormButtonHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormButtonHistoryFragment_MembersInjector implements MembersInjector<FormButtonHistoryFragment> {
  private final Provider<FormButtonHistoryPresenter> mPresenterProvider;

  public FormButtonHistoryFragment_MembersInjector(
      Provider<FormButtonHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormButtonHistoryFragment> create(
      Provider<FormButtonHistoryPresenter> mPresenterProvider) {
    return new FormButtonHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormButtonHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
