/*
 * Fills two presenter fields of a GraphextBasicsFragment from two Providers. The
 * AddEditGraphicTextPresenter goes through the base-fragment injection step, and the
 * CommonPresenter is assigned directly by injectCommonPresenter. Both providers are fixed at
 * construction and each is queried once per injectMembers call.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditGraphicTextPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphextBasicsFragment_MembersInjector implements MembersInjector<GraphextBasicsFragment> {
  private final Provider<AddEditGraphicTextPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public GraphextBasicsFragment_MembersInjector(
      Provider<AddEditGraphicTextPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<GraphextBasicsFragment> create(
      Provider<AddEditGraphicTextPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new GraphextBasicsFragment_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(GraphextBasicsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A fragment injected again receives whatever instance commonPresenterProvider returns at that
    // moment.
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Being static, this can be called without an injector instance; it writes the field directly
   * with no null check.
   */
  public static void injectCommonPresenter(GraphextBasicsFragment instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
