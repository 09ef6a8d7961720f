/*
 * Puts two presenters into an AddEditGraphicTextActivity. The constructor or create stores one
 * provider for each. injectMembers takes an instance from each provider and assigns them in order:
 * first the base activity's presenter, through the shared base injector, then the commonPresenter
 * field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AddEditGraphicTextPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditGraphicTextActivity_MembersInjector implements MembersInjector<AddEditGraphicTextActivity> {
  private final Provider<AddEditGraphicTextPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AddEditGraphicTextActivity_MembersInjector(
      Provider<AddEditGraphicTextPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AddEditGraphicTextActivity> create(
      Provider<AddEditGraphicTextPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AddEditGraphicTextActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditGraphicTextActivity instance) {
    // Each provider is asked again on every call, so injecting twice can give new instances unless
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  // Writes the field directly with no null check, so the activity's field must be visible within
  // this package; any presenter passed in is taken as is.
  public static void injectCommonPresenter(AddEditGraphicTextActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
