/*
 * Gives a GraphicLinkStatsFragment its GraphicLinkStatsPresenter: the provider passed at
 * construction is asked for an instance on every injectMembers call, and that instance goes to the
 * base-fragment injection step.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GraphicLinkStatsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicLinkStatsFragment_MembersInjector implements MembersInjector<GraphicLinkStatsFragment> {
  private final Provider<GraphicLinkStatsPresenter> mPresenterProvider;

  public GraphicLinkStatsFragment_MembersInjector(
      Provider<GraphicLinkStatsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GraphicLinkStatsFragment> create(
      Provider<GraphicLinkStatsPresenter> mPresenterProvider) {
    return new GraphicLinkStatsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GraphicLinkStatsFragment instance) {
    // Each injection calls get() again, so the provider's scoping decides whether repeated
    // injections share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
