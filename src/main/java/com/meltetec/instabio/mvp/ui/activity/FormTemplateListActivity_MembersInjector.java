/*
 * Dagger members injector for FormTemplateListActivity. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter field through
 * BaseActivity_MembersInjector. Both the constructor and create only keep the provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormTemplateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormTemplateListActivity_MembersInjector implements MembersInjector<FormTemplateListActivity> {
  private final Provider<FormTemplateListPresenter> mPresenterProvider;

  public FormTemplateListActivity_MembersInjector(
      Provider<FormTemplateListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormTemplateListActivity> create(
      Provider<FormTemplateListPresenter> mPresenterProvider) {
    return new FormTemplateListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormTemplateListActivity instance) {
    // get is called on every injection, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
