/*
 * Dagger component that injects a BrandOfferLibraryFragment. The graph is BrandOfferLibraryModule
 * plus AppComponent's exposed types, with FragmentScope bindings made once per component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.BrandOfferLibraryModule;
import com.meltetec.instabio.mvp.contract.BrandOfferLibraryContract;
import com.meltetec.instabio.mvp.ui.fragment.BrandOfferLibraryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BrandOfferLibraryModule.class)
public interface BrandOfferLibraryComponent {
    void inject(BrandOfferLibraryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's BrandOfferLibraryContract.View into the graph. Both this and
         * appComponent are required before build, which throws otherwise.
         */
        @BindsInstance
        Builder view(BrandOfferLibraryContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrandOfferLibraryComponent build();
    }
}
