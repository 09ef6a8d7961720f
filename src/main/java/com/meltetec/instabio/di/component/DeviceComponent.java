/*
 * Declares a fragment-scoped graph for DeviceFragment, with shared services from AppComponent and
 * screen bindings from DeviceModule; scoped objects last as long as one component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.DeviceModule;
import com.meltetec.instabio.mvp.contract.DeviceContract;
import com.meltetec.instabio.mvp.ui.fragment.DeviceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DeviceModule.class)
public interface DeviceComponent {
    void inject(DeviceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's DeviceContract.View into the graph; the builder requires it, along
         * with AppComponent, before build() succeeds.
         */
        @BindsInstance
        Builder view(DeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeviceComponent build();
    }
}
