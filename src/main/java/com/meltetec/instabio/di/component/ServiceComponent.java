/*
 * Declares the fragment-scoped Dagger graph that injects ServiceFragment, combining ServiceModule
 * with the bindings exported by AppComponent.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ServiceModule;
import com.meltetec.instabio.mvp.contract.ServiceContract;
import com.meltetec.instabio.mvp.ui.fragment.ServiceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ServiceModule.class, dependencies = AppComponent.class)
public interface ServiceComponent {
    void inject(ServiceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view joins the graph as a binding, and build throws unless both it and
         * appComponent were set.
         */
        @BindsInstance
        Builder view(ServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceComponent build();
    }
}
