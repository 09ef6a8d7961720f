/*
 * Injects ShopeeAuthManageActivity from a graph made of ShopeeAuthManageModule bindings, the
 * objects AppComponent exposes and a view given at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ShopeeAuthManageModule;
import com.meltetec.instabio.mvp.contract.ShopeeAuthManageContract;
import com.meltetec.instabio.mvp.ui.activity.ShopeeAuthManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopeeAuthManageModule.class)
public interface ShopeeAuthManageComponent {
    void inject(ShopeeAuthManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected here. build() requires both this and appComponent.
         */
        @BindsInstance
        Builder view(ShopeeAuthManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopeeAuthManageComponent build();
    }
}
