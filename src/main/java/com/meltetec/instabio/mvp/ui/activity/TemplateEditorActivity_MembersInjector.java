/*
 * Fills a TemplateEditorActivity's presenter: the provider given to the constructor or to create
 * is kept, and each injectMembers call takes one presenter from it and passes it to the base
 * activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TemplateEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateEditorActivity_MembersInjector implements MembersInjector<TemplateEditorActivity> {
  private final Provider<TemplateEditorPresenter> mPresenterProvider;

  public TemplateEditorActivity_MembersInjector(
      Provider<TemplateEditorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemplateEditorActivity> create(
      Provider<TemplateEditorPresenter> mPresenterProvider) {
    return new TemplateEditorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateEditorActivity instance) {
    // The presenter is taken from the provider only here, at injection time, so each call queries
    // the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
