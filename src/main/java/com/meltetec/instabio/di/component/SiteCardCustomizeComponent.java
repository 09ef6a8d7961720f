/*
 * Declares the activity-scoped Dagger graph for SiteCardCustomizeActivity, built from
 * SiteCardCustomizeModule and from whatever AppComponent exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SiteCardCustomizeModule;
import com.meltetec.instabio.mvp.contract.SiteCardCustomizeContract;
import com.meltetec.instabio.mvp.ui.activity.SiteCardCustomizeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SiteCardCustomizeModule.class, dependencies = AppComponent.class)
public interface SiteCardCustomizeComponent {
    void inject(SiteCardCustomizeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound directly into the graph, and build refuses to run until
         * both view and appComponent are given.
         */
        @BindsInstance
        Builder view(SiteCardCustomizeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SiteCardCustomizeComponent build();
    }
}
