/*
 * Gives a GraphicLinksFragment an EditGraphicLinkPresenter: the provider held since construction
 * is asked for an instance on each injectMembers call, and that instance is set through the
 * base-fragment injection step.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.EditGraphicLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicLinksFragment_MembersInjector implements MembersInjector<GraphicLinksFragment> {
  private final Provider<EditGraphicLinkPresenter> mPresenterProvider;

  public GraphicLinksFragment_MembersInjector(
      Provider<EditGraphicLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GraphicLinksFragment> create(
      Provider<EditGraphicLinkPresenter> mPresenterProvider) {
    return new GraphicLinksFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GraphicLinksFragment instance) {
    // Each call takes a new get() result, so sharing depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
