/*
 * Dagger graph for GoogleAnalyticsActivity, combining GoogleAnalyticsModule with the bindings
 * AppComponent exposes; the activity receives its dependencies through inject.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.GoogleAnalyticsModule;
import com.meltetec.instabio.mvp.contract.GoogleAnalyticsContract;
import com.meltetec.instabio.mvp.ui.activity.GoogleAnalyticsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoogleAnalyticsModule.class)
public interface GoogleAnalyticsComponent {
    void inject(GoogleAnalyticsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GoogleAnalyticsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException when view or appComponent was
         * not set before this call.
         */
        GoogleAnalyticsComponent build();
    }
}
