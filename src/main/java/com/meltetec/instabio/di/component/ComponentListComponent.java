/*
 * Dagger component for ComponentListActivity under ActivityScope. Its inject call fills the
 * activity's injected fields from ComponentListModule bindings, the objects AppComponent exposes
 * and the view given to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ComponentListModule;
import com.meltetec.instabio.mvp.contract.ComponentListContract;
import com.meltetec.instabio.mvp.ui.activity.ComponentListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ComponentListModule.class)
public interface ComponentListComponent {
    void inject(ComponentListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ComponentListContract.View view);

        /**
         * Supplies the parent graph; only the methods it exposes are reachable from here.
         */
        Builder appComponent(AppComponent appComponent);

        ComponentListComponent build();
    }
}
