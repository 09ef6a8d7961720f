/*
 * Gives a GalleryContentActivity its presenter. create wraps a Provider, and each injectMembers
 * call gets a presenter from that provider and passes it to the base activity's
 * presenter-injection helper. This must run before the activity uses mPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GalleryContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryContentActivity_MembersInjector implements MembersInjector<GalleryContentActivity> {
    private final Provider<GalleryContentPresenter> mPresenterProvider;

    public GalleryContentActivity_MembersInjector(
            Provider<GalleryContentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GalleryContentActivity> create(
            Provider<GalleryContentPresenter> mPresenterProvider) {
        return new GalleryContentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GalleryContentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
