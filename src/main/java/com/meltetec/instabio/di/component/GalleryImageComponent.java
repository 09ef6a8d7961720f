/*
 * Declares a fragment-scoped graph for GalleryImageFragment, taking shared services from
 * AppComponent and screen bindings from GalleryImageModule; scoped objects last per component
 * instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.GalleryImageModule;
import com.meltetec.instabio.mvp.contract.GalleryImageContract;
import com.meltetec.instabio.mvp.ui.fragment.GalleryImageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GalleryImageModule.class)
public interface GalleryImageComponent {
    void inject(GalleryImageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds GalleryImageContract.View into the graph for any binding that needs it; build()
         * requires this call together with the AppComponent.
         */
        @BindsInstance
        Builder view(GalleryImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        GalleryImageComponent build();
    }
}
