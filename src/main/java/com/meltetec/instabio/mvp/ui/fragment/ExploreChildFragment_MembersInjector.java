/*
 * Dagger members injector that sets ExploreChildFragment's presenter, using BaseFragment's static
 * injector, with an ExploreChildPresenter supplied by the provider passed to the constructor or
 * create.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ExploreChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreChildFragment_MembersInjector implements MembersInjector<ExploreChildFragment> {
  private final Provider<ExploreChildPresenter> mPresenterProvider;

  public ExploreChildFragment_MembersInjector(Provider<ExploreChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreChildFragment> create(
      Provider<ExploreChildPresenter> mPresenterProvider) {
    return new ExploreChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreChildFragment instance) {
    // Takes the presenter from the provider on each injection and hands it to the base fragment's
    // field setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
