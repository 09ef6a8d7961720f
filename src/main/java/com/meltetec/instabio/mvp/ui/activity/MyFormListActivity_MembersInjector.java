/*
 * Injects MyFormListActivity: it holds a presenter provider, and when injectMembers runs it gets a
 * presenter from the provider and stores it in the activity's mPresenter field through the base
 * activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MyFormListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFormListActivity_MembersInjector implements MembersInjector<MyFormListActivity> {
    private final Provider<MyFormListPresenter> mPresenterProvider;

    public MyFormListActivity_MembersInjector(Provider<MyFormListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyFormListActivity> create(
            Provider<MyFormListPresenter> mPresenterProvider) {
        return new MyFormListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyFormListActivity instance) {
        // The provider is asked once per injection; whether that yields a new or a shared
        // presenter depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
