/*
 * Dagger graph for PayPalListActivity that resolves PayPalListModule bindings together with the
 * objects AppComponent exposes and the view supplied at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.PayPalListModule;
import com.meltetec.instabio.mvp.contract.PayPalListContract;
import com.meltetec.instabio.mvp.ui.activity.PayPalListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayPalListModule.class)
public interface PayPalListComponent {
    void inject(PayPalListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PayPalListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayPalListComponent build();
    }
}
