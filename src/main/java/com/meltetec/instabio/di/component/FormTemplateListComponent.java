/*
 * Declares the activity-scoped graph for FormTemplateListActivity, drawing on AppComponent
 * services and FormTemplateListModule bindings; scoped objects live as long as the component
 * instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.FormTemplateListModule;
import com.meltetec.instabio.mvp.contract.FormTemplateListContract;
import com.meltetec.instabio.mvp.ui.activity.FormTemplateListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormTemplateListModule.class)
public interface FormTemplateListComponent {
    void inject(FormTemplateListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the caller's FormTemplateListContract.View a binding in the graph; build() does
         * not succeed unless both this and appComponent(...) were called.
         */
        @BindsInstance
        Builder view(FormTemplateListContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormTemplateListComponent build();
    }
}
