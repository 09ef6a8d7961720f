/*
 * Fills BioLinkTemplateCustomizeActivity's presenter for Dagger. It holds one presenter provider.
 * On each injectMembers call it takes a presenter from that provider and stores it in the
 * activity's mPresenter through the base activity's injector. create is a static factory that does
 * the same as the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.BioLinkTemplateCustomizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioLinkTemplateCustomizeActivity_MembersInjector implements MembersInjector<BioLinkTemplateCustomizeActivity> {
  private final Provider<BioLinkTemplateCustomizePresenter> mPresenterProvider;

  public BioLinkTemplateCustomizeActivity_MembersInjector(
      Provider<BioLinkTemplateCustomizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BioLinkTemplateCustomizeActivity> create(
      Provider<BioLinkTemplateCustomizePresenter> mPresenterProvider) {
    return new BioLinkTemplateCustomizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BioLinkTemplateCustomizeActivity instance) {
    // Calls get on the provider once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
