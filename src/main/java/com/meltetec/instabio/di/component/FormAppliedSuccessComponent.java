/*
 * Declares the activity-scoped graph for FormAppliedSuccessActivity, using AppComponent services
 * and FormAppliedSuccessModule bindings; scoped bindings live as long as the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.FormAppliedSuccessModule;
import com.meltetec.instabio.mvp.contract.FormAppliedSuccessContract;
import com.meltetec.instabio.mvp.ui.activity.FormAppliedSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormAppliedSuccessModule.class)
public interface FormAppliedSuccessComponent {
    void inject(FormAppliedSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The FormAppliedSuccessContract.View given here becomes a binding in the graph; build()
         * requires it together with the AppComponent.
         */
        @BindsInstance
        Builder view(FormAppliedSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormAppliedSuccessComponent build();
    }
}
