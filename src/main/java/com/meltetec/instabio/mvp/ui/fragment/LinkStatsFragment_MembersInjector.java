/*
 * Injects the presenter into a LinkStatsFragment. Each injectMembers call asks the provider given
 * at construction, or through create, for an instance. BaseFragment's injector then stores that
 * instance in the fragment's mPresenter field.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkStatsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkStatsFragment_MembersInjector implements MembersInjector<LinkStatsFragment> {
  private final Provider<LinkStatsPresenter> mPresenterProvider;

  public LinkStatsFragment_MembersInjector(Provider<LinkStatsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkStatsFragment> create(
      Provider<LinkStatsPresenter> mPresenterProvider) {
    return new LinkStatsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkStatsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
