/*
 * Declares the activity-scoped graph for FormEditActivity, taking shared services from
 * AppComponent and screen bindings from FormEditModule; scoped objects are held per component
 * instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.FormEditModule;
import com.meltetec.instabio.mvp.contract.FormEditContract;
import com.meltetec.instabio.mvp.ui.activity.FormEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormEditModule.class)
public interface FormEditComponent {
    void inject(FormEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given FormEditContract.View directly into the graph; build() requires this and
         * the AppComponent before returning.
         */
        @BindsInstance
        Builder view(FormEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormEditComponent build();
    }
}
