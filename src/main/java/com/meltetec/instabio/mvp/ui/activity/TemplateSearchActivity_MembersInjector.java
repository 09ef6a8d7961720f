/*
 * Fills a TemplateSearchActivity's presenter by keeping the provider passed in and, on each
 * injectMembers call, fetching one TemplateSearchPresenter and handing it to the base activity
 * injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TemplateSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateSearchActivity_MembersInjector implements MembersInjector<TemplateSearchActivity> {
  private final Provider<TemplateSearchPresenter> mPresenterProvider;

  public TemplateSearchActivity_MembersInjector(
      Provider<TemplateSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor; it exposes the result only as the
   * MembersInjector interface.
   */
  public static MembersInjector<TemplateSearchActivity> create(
      Provider<TemplateSearchPresenter> mPresenterProvider) {
    return new TemplateSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateSearchActivity instance) {
    // Uses the base injector, so the presenter is stored in the field the base activity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
