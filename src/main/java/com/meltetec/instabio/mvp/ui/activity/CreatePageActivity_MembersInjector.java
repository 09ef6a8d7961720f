/*
 * Dagger members injector for CreatePageActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it per call and hands it to the base activity injector,
 * which sets the presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CreatePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePageActivity_MembersInjector implements MembersInjector<CreatePageActivity> {
  private final Provider<CreatePagePresenter> mPresenterProvider;

  public CreatePageActivity_MembersInjector(Provider<CreatePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatePageActivity> create(
      Provider<CreatePagePresenter> mPresenterProvider) {
    return new CreatePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatePageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
