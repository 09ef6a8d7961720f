/*
 * Gives a ProductContentFragment its presenter: the injector keeps a provider of
 * ProductContentPresenter, and each injectMembers call takes one presenter and passes it to the
 * base-fragment injector, which stores it as mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductContentFragment_MembersInjector implements MembersInjector<ProductContentFragment> {
    private final Provider<ProductContentPresenter> mPresenterProvider;

    public ProductContentFragment_MembersInjector(Provider<ProductContentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductContentFragment> create(
            Provider<ProductContentPresenter> mPresenterProvider) {
        return new ProductContentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductContentFragment instance) {
        // A fresh get per call, so sharing depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
