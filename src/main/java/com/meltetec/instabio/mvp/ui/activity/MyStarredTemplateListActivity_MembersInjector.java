/*
 * Fills in the presenter of a MyStarredTemplateListActivity by getting one from the held provider
 * and setting it through the base activity's injector; create is a static factory wrapping the
 * constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MyStarredTemplateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStarredTemplateListActivity_MembersInjector implements MembersInjector<MyStarredTemplateListActivity> {
  private final Provider<MyStarredTemplateListPresenter> mPresenterProvider;

  public MyStarredTemplateListActivity_MembersInjector(
      Provider<MyStarredTemplateListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyStarredTemplateListActivity> create(
      Provider<MyStarredTemplateListPresenter> mPresenterProvider) {
    return new MyStarredTemplateListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyStarredTemplateListActivity instance) {
    // Each call fetches from the provider anew, so reuse of the presenter across activities
    // depends only on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
