/*
 * Dagger component for CreatePageActivity under ActivityScope, resolving dependencies from
 * CreatePageModule, the objects AppComponent exposes and a view bound through the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.CreatePageModule;
import com.meltetec.instabio.mvp.contract.CreatePageContract;
import com.meltetec.instabio.mvp.ui.activity.CreatePageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreatePageModule.class)
public interface CreatePageComponent {
    void inject(CreatePageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is injected as-is wherever CreatePageContract.View is needed in this
         * graph.
         */
        @BindsInstance
        Builder view(CreatePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreatePageComponent build();
    }
}
