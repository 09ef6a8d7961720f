/*
 * Sets the presenter of an AddEditFeedButtonActivity. The injector keeps only a Provider. Each
 * injectMembers call takes a presenter from it and passes it to the base activity's helper, which
 * assigns mPresenter. The activity's presenter is therefore usable only after injection has run.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditFeedButtonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditFeedButtonActivity_MembersInjector implements MembersInjector<AddEditFeedButtonActivity> {
  private final Provider<AddEditFeedButtonPresenter> mPresenterProvider;

  public AddEditFeedButtonActivity_MembersInjector(
      Provider<AddEditFeedButtonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditFeedButtonActivity> create(
      Provider<AddEditFeedButtonPresenter> mPresenterProvider) {
    return new AddEditFeedButtonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditFeedButtonActivity instance) {
    // The base helper sets the field declared in the base activity, since this activity adds no
    // injected fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
