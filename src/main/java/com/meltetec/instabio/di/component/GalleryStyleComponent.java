/*
 * Declares a fragment-scoped graph for GalleryStyleFragment, built from AppComponent services and
 * GalleryStyleModule bindings; scoped objects are kept for the life of the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.GalleryStyleModule;
import com.meltetec.instabio.mvp.contract.GalleryStyleContract;
import com.meltetec.instabio.mvp.ui.fragment.GalleryStyleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GalleryStyleModule.class)
public interface GalleryStyleComponent {
    void inject(GalleryStyleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies GalleryStyleContract.View to the graph as a binding; build() rejects a builder
         * where this or appComponent(...) was never called.
         */
        @BindsInstance
        Builder view(GalleryStyleContract.View view);

        Builder appComponent(AppComponent appComponent);

        GalleryStyleComponent build();
    }
}
