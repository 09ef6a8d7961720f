/*
 * Dagger component that injects BuyButtonEditActivity under ActivityScope from BuyButtonEditModule
 * bindings, the objects AppComponent exposes and a view supplied to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.BuyButtonEditModule;
import com.meltetec.instabio.mvp.contract.BuyButtonEditContract;
import com.meltetec.instabio.mvp.ui.activity.BuyButtonEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyButtonEditModule.class)
public interface BuyButtonEditComponent {
    void inject(BuyButtonEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here becomes the only BuyButtonEditContract.View binding in this graph
         * and reaches every dependent unchanged.
         */
        @BindsInstance
        Builder view(BuyButtonEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuyButtonEditComponent build();
    }
}
