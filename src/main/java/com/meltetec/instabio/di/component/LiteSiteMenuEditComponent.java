/*
 * Dagger graph that injects LiteSiteMenuEditActivity from LiteSiteMenuEditModule and AppComponent,
 * assembled by the Builder declared below.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LiteSiteMenuEditModule;
import com.meltetec.instabio.mvp.contract.LiteSiteMenuEditContract;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteMenuEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiteSiteMenuEditModule.class)
public interface LiteSiteMenuEditComponent {
    void inject(LiteSiteMenuEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiteSiteMenuEditContract.View view);

        /**
         * AppComponent is a component dependency, so only its exposed provision methods reach this
         * graph, not its internal bindings.
         */
        Builder appComponent(AppComponent appComponent);

        LiteSiteMenuEditComponent build();
    }
}
