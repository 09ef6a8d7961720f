/*
 * Dagger component for ShopeeOfferFragment. @FragmentScope bindings in ShopeeOfferModule get one
 * instance per built component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ShopeeOfferModule;
import com.meltetec.instabio.mvp.contract.ShopeeOfferContract;
import com.meltetec.instabio.mvp.ui.fragment.ShopeeOfferFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopeeOfferModule.class)
public interface ShopeeOfferComponent {
    void inject(ShopeeOfferFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes ShopeeOfferContract.View injectable in this graph. build() throws
         * IllegalStateException if it or appComponent was left unset.
         */
        @BindsInstance
        Builder view(ShopeeOfferContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopeeOfferComponent build();
    }
}
