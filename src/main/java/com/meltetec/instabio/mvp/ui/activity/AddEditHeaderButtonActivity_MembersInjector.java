/*
 * Sets the presenter of an AddEditHeaderButtonActivity. create wraps a Provider. Each
 * injectMembers call takes a presenter from it and hands it to the base activity's helper, which
 * assigns mPresenter. No other field of the activity is injected here.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditHeaderButtonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditHeaderButtonActivity_MembersInjector implements MembersInjector<AddEditHeaderButtonActivity> {
  private final Provider<AddEditHeaderButtonPresenter> mPresenterProvider;

  public AddEditHeaderButtonActivity_MembersInjector(
      Provider<AddEditHeaderButtonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditHeaderButtonActivity> create(
      Provider<AddEditHeaderButtonPresenter> mPresenterProvider) {
    return new AddEditHeaderButtonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditHeaderButtonActivity instance) {
    // The presenter instance comes from the provider at injection time rather than being stored by
    // the injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
