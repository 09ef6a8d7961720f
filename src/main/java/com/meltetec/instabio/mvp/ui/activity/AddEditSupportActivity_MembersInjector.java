/*
 * Injects the presenter into AddEditSupportActivity. The provider given to the constructor or to
 * create is asked for an instance on each injectMembers call.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditSupportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditSupportActivity_MembersInjector implements MembersInjector<AddEditSupportActivity> {
  private final Provider<AddEditSupportPresenter> mPresenterProvider;

  public AddEditSupportActivity_MembersInjector(Provider<AddEditSupportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditSupportActivity> create(
      Provider<AddEditSupportPresenter> mPresenterProvider) {
    return new AddEditSupportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditSupportActivity instance) {
    // Stores the provided presenter in the base activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
