/*
 * Supplies the fragment's presenter: each injectMembers call takes a value from the provider and
 * stores it in the mPresenter field that BaseFragment declares, through
 * BaseFragment_MembersInjector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ButtonCmptListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiteSiteButtonListFragment_MembersInjector implements MembersInjector<LiteSiteButtonListFragment> {
  // get is called once per injectMembers call, so the provider's scoping decides whether fragments
  // share a presenter.
  private final Provider<ButtonCmptListPresenter> mPresenterProvider;

  public LiteSiteButtonListFragment_MembersInjector(
      Provider<ButtonCmptListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiteSiteButtonListFragment> create(
      Provider<ButtonCmptListPresenter> mPresenterProvider) {
    return new LiteSiteButtonListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiteSiteButtonListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
