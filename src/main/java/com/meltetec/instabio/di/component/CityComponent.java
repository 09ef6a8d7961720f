/*
 * Dagger component that injects a CityFragment. It uses CityModule's bindings plus AppComponent's,
 * and FragmentScope keeps scoped objects single per component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.CityModule;
import com.meltetec.instabio.mvp.contract.CityContract;
import com.meltetec.instabio.mvp.ui.fragment.CityFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CityModule.class)
public interface CityComponent {
    void inject(CityFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given CityContract.View into the graph. build throws if this or appComponent
         * was never supplied.
         */
        @BindsInstance
        Builder view(CityContract.View view);

        Builder appComponent(AppComponent appComponent);

        CityComponent build();
    }
}
