/*
 * Supplies BrandOfferLibraryFragment with its presenter. A Dagger provider is stored at
 * construction or through create, and each injectMembers call takes one presenter from it and
 * hands it to the base fragment's injector, which assigns mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.BrandOfferLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandOfferLibraryFragment_MembersInjector implements MembersInjector<BrandOfferLibraryFragment> {
    private final Provider<BrandOfferLibraryPresenter> mPresenterProvider;

    public BrandOfferLibraryFragment_MembersInjector(Provider<BrandOfferLibraryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BrandOfferLibraryFragment> create(Provider<BrandOfferLibraryPresenter> mPresenterProvider) {
        return new BrandOfferLibraryFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BrandOfferLibraryFragment instance) {
        // get() runs once per injection; whether that yields a new or a shared presenter depends
        // on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
