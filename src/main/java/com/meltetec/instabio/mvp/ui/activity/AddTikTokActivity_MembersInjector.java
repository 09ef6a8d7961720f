/*
 * Injects the presenter into AddTikTokActivity. The provider given to the constructor or to create
 * is asked for an instance on each injectMembers call.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddTikTokPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTikTokActivity_MembersInjector implements MembersInjector<AddTikTokActivity> {
  private final Provider<AddTikTokPresenter> mPresenterProvider;

  public AddTikTokActivity_MembersInjector(Provider<AddTikTokPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddTikTokActivity> create(
      Provider<AddTikTokPresenter> mPresenterProvider) {
    return new AddTikTokActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddTikTokActivity instance) {
    // Stores the provided presenter in the base activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
