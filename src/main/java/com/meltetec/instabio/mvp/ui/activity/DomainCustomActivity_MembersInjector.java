/*
 * Supplies a DomainCustomActivity with its presenter. The constructor or create stores a Provider.
 * Each injectMembers call then takes one DomainCustomPresenter from it and passes it to the
 * BaseActivity injector, which assigns the activity's mPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.DomainCustomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainCustomActivity_MembersInjector implements MembersInjector<DomainCustomActivity> {
  private final Provider<DomainCustomPresenter> mPresenterProvider;

  public DomainCustomActivity_MembersInjector(Provider<DomainCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DomainCustomActivity> create(
      Provider<DomainCustomPresenter> mPresenterProvider) {
    return new DomainCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DomainCustomActivity instance) {
    // get is called on every injection, so whether each activity gets a new or a shared presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
