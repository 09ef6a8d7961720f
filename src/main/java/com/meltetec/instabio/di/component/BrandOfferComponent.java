/*
 * Dagger component that injects a BrandOfferFragment. It merges BrandOfferModule's bindings with
 * AppComponent's, and FragmentScope ties scoped bindings to a single component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.BrandOfferModule;
import com.meltetec.instabio.mvp.contract.BrandOfferContract;
import com.meltetec.instabio.mvp.ui.fragment.BrandOfferFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BrandOfferModule.class)
public interface BrandOfferComponent {
    void inject(BrandOfferFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in is bound as BrandOfferContract.View. build throws if this or
         * appComponent was never called.
         */
        @BindsInstance
        Builder view(BrandOfferContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrandOfferComponent build();
    }
}
