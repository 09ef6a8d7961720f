/*
 * Fills in the presenter of a LinkButtonHistoryFragment: injectMembers takes a presenter from the
 * provider and hands it to BaseFragment_MembersInjector.injectMPresenter. Each call asks the
 * provider again, so the provider's scoping decides whether instances share one presenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LinkButtonHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkButtonHistoryFragment_MembersInjector
    implements MembersInjector<LinkButtonHistoryFragment> {
  private final Provider<LinkButtonHistoryPresenter> mPresenterProvider;

  public LinkButtonHistoryFragment_MembersInjector(
      Provider<LinkButtonHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkButtonHistoryFragment> create(
      Provider<LinkButtonHistoryPresenter> mPresenterProvider) {
    return new LinkButtonHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkButtonHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
