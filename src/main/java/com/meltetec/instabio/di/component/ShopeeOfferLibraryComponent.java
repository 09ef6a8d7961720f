/*
 * Dagger graph that injects ShopeeOfferLibraryFragment from ShopeeOfferLibraryModule, AppComponent
 * provision methods and a view passed to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ShopeeOfferLibraryModule;
import com.meltetec.instabio.mvp.contract.ShopeeOfferLibraryContract;
import com.meltetec.instabio.mvp.ui.fragment.ShopeeOfferLibraryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopeeOfferLibraryModule.class)
public interface ShopeeOfferLibraryComponent {
    /**
     * Injecting another fragment with the same component reuses that component's scoped instances.
     */
    void inject(ShopeeOfferLibraryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required and non-null. build() fails with IllegalStateException unless both setters ran.
         */
        @BindsInstance
        Builder view(ShopeeOfferLibraryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopeeOfferLibraryComponent build();
    }
}
