/*
 * Supplies the presenter to a BioFontActivity: it keeps a provider and, on each injection, takes a
 * presenter from it and passes it to the base activity's presenter-injection method.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.BioFontPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BioFontActivity_MembersInjector implements MembersInjector<BioFontActivity> {
  /**
   * Supplies the presenter; get() is called once for each injectMembers call.
   */
  private final Provider<BioFontPresenter> mPresenterProvider;

  public BioFontActivity_MembersInjector(Provider<BioFontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BioFontActivity> create(
      Provider<BioFontPresenter> mPresenterProvider) {
    return new BioFontActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BioFontActivity instance) {
    // Fills the presenter field that BioFontActivity inherits from its base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
