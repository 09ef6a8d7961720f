/*
 * Builds the Dagger graph for GoogleAnalysicsActivity from GoogleAnalysicsModule plus whatever the
 * shared AppComponent exposes, then injects that activity.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.GoogleAnalysicsModule;
import com.meltetec.instabio.mvp.contract.GoogleAnalysicsContract;
import com.meltetec.instabio.mvp.ui.activity.GoogleAnalysicsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoogleAnalysicsModule.class)
public interface GoogleAnalysicsComponent {
    void inject(GoogleAnalysicsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as-is, so module providers can take
         * GoogleAnalysicsContract.View as a parameter without a provider method of their own.
         */
        @BindsInstance
        Builder view(GoogleAnalysicsContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoogleAnalysicsComponent build();
    }
}
