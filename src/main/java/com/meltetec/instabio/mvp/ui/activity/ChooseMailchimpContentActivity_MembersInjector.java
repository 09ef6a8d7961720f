/*
 * Dagger members injector that supplies the activity's presenter: each injectMembers call takes a
 * presenter from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChooseMailchimpContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMailchimpContentActivity_MembersInjector implements MembersInjector<ChooseMailchimpContentActivity> {
    /**
     * The provider is queried on each injection, not when this injector is constructed.
     */
    private final Provider<ChooseMailchimpContentPresenter> mPresenterProvider;

    public ChooseMailchimpContentActivity_MembersInjector(Provider<ChooseMailchimpContentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChooseMailchimpContentActivity> create(
            Provider<ChooseMailchimpContentPresenter> mPresenterProvider) {
        return new ChooseMailchimpContentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChooseMailchimpContentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
