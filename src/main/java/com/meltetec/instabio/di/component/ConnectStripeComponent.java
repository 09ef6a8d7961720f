/*
 * Dagger component for ConnectStripeActivity under ActivityScope. Its builder takes a view and the
 * AppComponent, and inject fills the activity's injected fields from those and from
 * ConnectStripeModule.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ConnectStripeModule;
import com.meltetec.instabio.mvp.contract.ConnectStripeContract;
import com.meltetec.instabio.mvp.ui.activity.ConnectStripeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConnectStripeModule.class)
public interface ConnectStripeComponent {
    void inject(ConnectStripeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConnectStripeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns the finished component; each call yields a separate graph with its own scoped
         * instances.
         */
        ConnectStripeComponent build();
    }
}
