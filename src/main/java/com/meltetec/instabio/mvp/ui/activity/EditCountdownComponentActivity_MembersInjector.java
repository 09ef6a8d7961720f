/*
 * Supplies an EditCountdownComponentActivity with two presenters. Each injectMembers call takes a
 * value from each stored Provider. The EditCountdownComponentPresenter is assigned to mPresenter
 * through the BaseActivity injector, and the CommonPresenter goes to the activity's
 * commonPresenter field through injectCommonPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.presenter.EditCountdownComponentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCountdownComponentActivity_MembersInjector implements MembersInjector<EditCountdownComponentActivity> {
  private final Provider<EditCountdownComponentPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public EditCountdownComponentActivity_MembersInjector(
      Provider<EditCountdownComponentPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<EditCountdownComponentActivity> create(
      Provider<EditCountdownComponentPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new EditCountdownComponentActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(EditCountdownComponentActivity instance) {
    // The base presenter is assigned before commonPresenter, but the two assignments do not depend
    // on each other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  // Public and static, so this one field can be set without an injector instance. It only assigns,
  // with no null check.
  public static void injectCommonPresenter(EditCountdownComponentActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
