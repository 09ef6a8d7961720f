/*
 * Builds the activity-scoped Dagger graph for LiteSiteTabEditActivity from LiteSiteTabEditModule
 * and the app-level AppComponent.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LiteSiteTabEditModule;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteTabEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiteSiteTabEditModule.class)
public interface LiteSiteTabEditComponent {
    void inject(LiteSiteTabEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiteSiteTabEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if the view or appComponent setter was skipped;
         * otherwise returns a component ready for inject.
         */
        LiteSiteTabEditComponent build();
    }
}
