/*
 * Dagger component for ConnectShopeeActivity under ActivityScope, combining ConnectShopeeModule
 * bindings with the objects AppComponent exposes and a view bound through the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ConnectShopeeModule;
import com.meltetec.instabio.mvp.contract.ConnectShopeeContract;
import com.meltetec.instabio.mvp.ui.activity.ConnectShopeeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConnectShopeeModule.class)
public interface ConnectShopeeComponent {
    void inject(ConnectShopeeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this object directly as ConnectShopeeContract.View, so the same instance reaches
         * every dependent in the graph.
         */
        @BindsInstance
        Builder view(ConnectShopeeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConnectShopeeComponent build();
    }
}
