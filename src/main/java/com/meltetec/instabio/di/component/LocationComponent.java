/*
 * Fragment-scoped Dagger graph for LocationFragment, built from LocationModule plus AppComponent.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.LocationModule;
import com.meltetec.instabio.mvp.contract.LocationContract;
import com.meltetec.instabio.mvp.ui.fragment.LocationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LocationModule.class)
public interface LocationComponent {
    void inject(LocationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds LocationContract.View so LocationModule providers and injected classes can request
         * it.
         */
        @BindsInstance
        Builder view(LocationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters above to have been called.
         */
        LocationComponent build();
    }
}
