/*
 * Supplies the thumbnail fragment's presenter. create wraps a presenter provider in an injector,
 * and each injectMembers call takes a presenter from that provider and assigns it through the
 * BaseFragment injector helper.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptThumbnailCtmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptThumbnailCtmFragment_MembersInjector implements MembersInjector<ButtonCmptThumbnailCtmFragment> {
  private final Provider<ButtonCmptThumbnailCtmPresenter> mPresenterProvider;

  public ButtonCmptThumbnailCtmFragment_MembersInjector(
      Provider<ButtonCmptThumbnailCtmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ButtonCmptThumbnailCtmFragment> create(
      Provider<ButtonCmptThumbnailCtmPresenter> mPresenterProvider) {
    return new ButtonCmptThumbnailCtmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ButtonCmptThumbnailCtmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
