/*
 * Dagger component that injects an AddEditSupportActivity. Bindings come from AddEditSupportModule
 * and from AppComponent's exposed types, and ActivityScope keeps scoped objects single per
 * component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.AddEditSupportModule;
import com.meltetec.instabio.mvp.contract.AddEditSupportContract;
import com.meltetec.instabio.mvp.ui.activity.AddEditSupportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddEditSupportModule.class)
public interface AddEditSupportComponent {
    void inject(AddEditSupportActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given AddEditSupportContract.View instance into the graph. It must be called,
         * like appComponent, before build, which throws if either is missing.
         */
        @BindsInstance
        Builder view(AddEditSupportContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddEditSupportComponent build();
    }
}
