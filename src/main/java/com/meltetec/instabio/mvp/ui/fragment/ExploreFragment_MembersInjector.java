/*
 * Gives ExploreFragment its presenter by taking one from the provider and storing it through
 * BaseFragment's injector. The component built in setupFragmentComponent calls injectMembers when
 * the fragment calls inject(this).
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ExplorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ExplorePresenter> mPresenterProvider;

  public ExploreFragment_MembersInjector(Provider<ExplorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ExplorePresenter> mPresenterProvider) {
    return new ExploreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // Calls the provider once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
