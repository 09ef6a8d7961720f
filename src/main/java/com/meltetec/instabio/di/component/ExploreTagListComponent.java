/*
 * Declares the activity-scoped graph for ExploreTagListActivity, drawing shared services from
 * AppComponent and screen bindings from ExploreTagListModule; scoped objects are kept per
 * component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ExploreTagListModule;
import com.meltetec.instabio.mvp.contract.ExploreTagListContract;
import com.meltetec.instabio.mvp.ui.activity.ExploreTagListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExploreTagListModule.class)
public interface ExploreTagListComponent {
    void inject(ExploreTagListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds ExploreTagListContract.View into the graph so other bindings can request it;
         * build() fails when either this or the AppComponent is missing.
         */
        @BindsInstance
        Builder view(ExploreTagListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreTagListComponent build();
    }
}
