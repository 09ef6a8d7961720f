/*
 * Declares the activity-scoped Dagger graph that injects WebAppCoverEditActivity, combining
 * WebAppCoverEditModule with what AppComponent exports.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.WebAppCoverEditModule;
import com.meltetec.instabio.mvp.contract.WebAppCoverEditContract;
import com.meltetec.instabio.mvp.ui.activity.WebAppCoverEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebAppCoverEditModule.class, dependencies = AppComponent.class)
public interface WebAppCoverEditComponent {
    void inject(WebAppCoverEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view handed in is bound as WebAppCoverEditContract.View for the graph. Dagger's
         * build checks that it and appComponent were both provided.
         */
        @BindsInstance
        Builder view(WebAppCoverEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebAppCoverEditComponent build();
    }
}
