/*
 * Gives a TikTokShopProductFragment its presenter. Each injectMembers call takes a
 * TikTokShopProductPresenter from the provider given at construction and passes it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TikTokShopProductFragment_MembersInjector implements MembersInjector<TikTokShopProductFragment> {
  private final Provider<TikTokShopProductPresenter> mPresenterProvider;

  public TikTokShopProductFragment_MembersInjector(
      Provider<TikTokShopProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // A static factory that does the same as the constructor but returns the injector typed as
  // MembersInjector.
  public static MembersInjector<TikTokShopProductFragment> create(
      Provider<TikTokShopProductPresenter> mPresenterProvider) {
    return new TikTokShopProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokShopProductFragment instance) {
    // The provider is asked again on each call, so injecting twice asks it twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
