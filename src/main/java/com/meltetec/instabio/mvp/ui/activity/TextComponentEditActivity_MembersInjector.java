/*
 * Dagger members injector that gives a TextComponentEditActivity its presenter. Each injectMembers
 * call takes one instance from the provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TextComponentEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextComponentEditActivity_MembersInjector implements MembersInjector<TextComponentEditActivity> {
  private final Provider<TextComponentEditPresenter> mPresenterProvider;

  public TextComponentEditActivity_MembersInjector(
      Provider<TextComponentEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TextComponentEditActivity> create(
      Provider<TextComponentEditPresenter> mPresenterProvider) {
    return new TextComponentEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextComponentEditActivity instance) {
    // Provider.get is called on each injection, so the provider's scope decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
