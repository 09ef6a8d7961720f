/*
 * Injects ProductOfferLibraryFragment from ProductOfferLibraryModule, the objects AppComponent
 * exposes and the view bound on the builder. @FragmentScope bindings are kept per component
 * instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ProductOfferLibraryModule;
import com.meltetec.instabio.mvp.contract.ProductOfferLibraryContract;
import com.meltetec.instabio.mvp.ui.fragment.ProductOfferLibraryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductOfferLibraryModule.class)
public interface ProductOfferLibraryComponent {
    void inject(ProductOfferLibraryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes ProductOfferLibraryContract.View resolvable in this graph. build() throws
         * IllegalStateException when it or appComponent is missing.
         */
        @BindsInstance
        Builder view(ProductOfferLibraryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductOfferLibraryComponent build();
    }
}
