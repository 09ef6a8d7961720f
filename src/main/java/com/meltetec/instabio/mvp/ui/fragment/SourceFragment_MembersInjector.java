/*
 * Injects SourceFragment's presenter: each injectMembers call takes a fresh value from the
 * SourcePresenter provider and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SourcePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceFragment_MembersInjector implements MembersInjector<SourceFragment> {
  private final Provider<SourcePresenter> mPresenterProvider;

  public SourceFragment_MembersInjector(Provider<SourcePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SourceFragment> create(
      Provider<SourcePresenter> mPresenterProvider) {
    return new SourceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SourceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
