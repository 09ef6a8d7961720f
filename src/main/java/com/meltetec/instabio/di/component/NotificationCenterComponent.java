/*
 * Activity-scoped Dagger graph for NotificationCenterActivity, built from
 * NotificationCenterModule, the AppComponent dependency and the view handed to the Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.NotificationCenterModule;
import com.meltetec.instabio.mvp.contract.NotificationCenterContract;
import com.meltetec.instabio.mvp.ui.activity.NotificationCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NotificationCenterModule.class)
public interface NotificationCenterComponent {
    void inject(NotificationCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds NotificationCenterContract.View directly into the graph; a null argument is
         * rejected by Dagger.
         */
        @BindsInstance
        Builder view(NotificationCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        NotificationCenterComponent build();
    }
}
