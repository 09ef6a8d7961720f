/*
 * Dagger members injector for SocialFollowersActivity that fills two presenters from separate
 * providers. Each injectMembers call takes one instance from each provider. The
 * SocialFollowersPresenter goes into BaseActivity's mPresenter through the base injector. The
 * CommonPresenter is written straight into the activity's commonPresenter field by
 * injectCommonPresenter, so that field has to be reachable from this package.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.presenter.SocialFollowersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialFollowersActivity_MembersInjector implements MembersInjector<SocialFollowersActivity> {
  private final Provider<SocialFollowersPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SocialFollowersActivity_MembersInjector(
      Provider<SocialFollowersPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SocialFollowersActivity> create(
      Provider<SocialFollowersPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SocialFollowersActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SocialFollowersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  /**
   * Static so it can be called on its own; it just assigns the given presenter to the activity's
   * field.
   */
  public static void injectCommonPresenter(SocialFollowersActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
