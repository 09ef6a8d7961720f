/*
 * Declares the activity-scoped graph for DeleteAccountActivity, taking shared services from
 * AppComponent and screen bindings from DeleteAccountModule; scoped bindings live as long as the
 * component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.DeleteAccountModule;
import com.meltetec.instabio.mvp.contract.DeleteAccountContract;
import com.meltetec.instabio.mvp.ui.activity.DeleteAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteAccountModule.class)
public interface DeleteAccountComponent {
    void inject(DeleteAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound directly into the graph for any binding that needs
         * DeleteAccountContract.View; build() fails if it was not supplied.
         */
        @BindsInstance
        Builder view(DeleteAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeleteAccountComponent build();
    }
}
