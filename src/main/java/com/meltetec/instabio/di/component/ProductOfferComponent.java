/*
 * Dagger component for ProductOfferFragment. ProductOfferModule bindings marked @FragmentScope get
 * one instance per built component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ProductOfferModule;
import com.meltetec.instabio.mvp.contract.ProductOfferContract;
import com.meltetec.instabio.mvp.ui.fragment.ProductOfferFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductOfferModule.class)
public interface ProductOfferComponent {
    void inject(ProductOfferFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is injectable wherever ProductOfferContract.View is requested.
         * Skipping it or appComponent makes build() throw IllegalStateException.
         */
        @BindsInstance
        Builder view(ProductOfferContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductOfferComponent build();
    }
}
