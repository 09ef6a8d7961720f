/*
 * Dagger component that injects NotificationSettingsActivity from NotificationSettingsModule and
 * AppComponent's exposed provisions.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.NotificationSettingsModule;
import com.meltetec.instabio.mvp.contract.NotificationSettingsContract;
import com.meltetec.instabio.mvp.ui.activity.NotificationSettingsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in NotificationSettingsModule are kept for the lifetime of one built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NotificationSettingsModule.class)
public interface NotificationSettingsComponent {
    void inject(NotificationSettingsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NotificationSettingsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both set first.
         */
        NotificationSettingsComponent build();
    }
}
