/*
 * Sets the presenter on a NewFormEditActivity by pulling one from the stored provider and passing
 * it to the base activity's presenter setter; create builds the injector from a provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.NewFormEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFormEditActivity_MembersInjector implements MembersInjector<NewFormEditActivity> {
  private final Provider<NewFormEditPresenter> mPresenterProvider;

  public NewFormEditActivity_MembersInjector(Provider<NewFormEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFormEditActivity> create(
      Provider<NewFormEditPresenter> mPresenterProvider) {
    return new NewFormEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFormEditActivity instance) {
    // A fresh get is made on each injection, leaving instance sharing to the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
