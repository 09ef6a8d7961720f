/*
 * Supplies a DomainListActivity with its presenter. Each injectMembers call takes one
 * DomainPresenter from the stored Provider and passes it to the BaseActivity injector, which
 * assigns mPresenter. create is a static shortcut for the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.DomainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainListActivity_MembersInjector implements MembersInjector<DomainListActivity> {
  // Kept for the injector's whole life, and get is called on every injection.
  private final Provider<DomainPresenter> mPresenterProvider;

  public DomainListActivity_MembersInjector(Provider<DomainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DomainListActivity> create(
      Provider<DomainPresenter> mPresenterProvider) {
    return new DomainListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DomainListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
