/*
 * Fragment-scoped Dagger component that injects MapPlacesFragment from MapPlacesModule and the
 * AppComponent dependency.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.MapPlacesModule;
import com.meltetec.instabio.mvp.contract.MapPlacesContract;
import com.meltetec.instabio.mvp.ui.fragment.MapPlacesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MapPlacesModule.class)
public interface MapPlacesComponent {
    void inject(MapPlacesFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes an injectable binding of type MapPlacesContract.View; it
         * must not be null.
         */
        @BindsInstance
        Builder view(MapPlacesContract.View view);

        Builder appComponent(AppComponent appComponent);

        MapPlacesComponent build();
    }
}
