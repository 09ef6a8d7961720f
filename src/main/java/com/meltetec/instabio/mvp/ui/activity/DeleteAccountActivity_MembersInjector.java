/*
 * Dagger members injector for DeleteAccountActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it per call and hands it to the base activity injector to
 * set the presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.DeleteAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<DeleteAccountPresenter> mPresenterProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<DeleteAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<DeleteAccountPresenter> mPresenterProvider) {
    return new DeleteAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Calls the provider on every injection; whether the presenter is new each time depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
