/*
 * Declares the activity-scoped graph for ExploreListActivity, using AppComponent services and
 * ExploreListModule bindings; scoped objects are kept for the life of the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ExploreListModule;
import com.meltetec.instabio.mvp.contract.ExploreListContract;
import com.meltetec.instabio.mvp.ui.activity.ExploreListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExploreListModule.class)
public interface ExploreListComponent {
    void inject(ExploreListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The ExploreListContract.View passed here is available to every binding in the graph;
         * build() rejects a builder where it was never set.
         */
        @BindsInstance
        Builder view(ExploreListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreListComponent build();
    }
}
