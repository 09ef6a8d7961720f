/*
 * Dagger component that injects a BuyButtonListActivity. It combines BuyButtonListModule with
 * AppComponent, creating ActivityScope bindings once per component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.BuyButtonListModule;
import com.meltetec.instabio.mvp.contract.BuyButtonListContract;
import com.meltetec.instabio.mvp.ui.activity.BuyButtonListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyButtonListModule.class)
public interface BuyButtonListComponent {
    void inject(BuyButtonListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given BuyButtonListContract.View. Together with appComponent it must be set
         * before build, or build throws.
         */
        @BindsInstance
        Builder view(BuyButtonListContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuyButtonListComponent build();
    }
}
