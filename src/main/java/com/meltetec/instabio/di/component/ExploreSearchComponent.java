/*
 * Declares the activity-scoped graph for ExploreSearchActivity, combining AppComponent services
 * with ExploreSearchModule bindings; scoped objects last as long as the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ExploreSearchModule;
import com.meltetec.instabio.mvp.contract.ExploreSearchContract;
import com.meltetec.instabio.mvp.ui.activity.ExploreSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExploreSearchModule.class)
public interface ExploreSearchComponent {
    void inject(ExploreSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the ExploreSearchContract.View into the graph directly; build() requires both
         * this call and appComponent(...) to have been made.
         */
        @BindsInstance
        Builder view(ExploreSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreSearchComponent build();
    }
}
