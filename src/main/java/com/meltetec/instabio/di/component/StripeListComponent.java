/*
 * Dagger graph that injects StripeListActivity from StripeListModule, the objects AppComponent
 * exposes and a view passed at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.StripeListModule;
import com.meltetec.instabio.mvp.contract.StripeListContract;
import com.meltetec.instabio.mvp.ui.activity.StripeListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StripeListModule.class)
public interface StripeListComponent {
    void inject(StripeListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable across this graph. A null argument is rejected, and a
         * missing call makes build() throw.
         */
        @BindsInstance
        Builder view(StripeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        StripeListComponent build();
    }
}
