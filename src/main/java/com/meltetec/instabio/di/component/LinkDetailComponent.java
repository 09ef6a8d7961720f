/*
 * Builds LinkDetailActivity's activity-scoped Dagger graph from LinkDetailModule and AppComponent,
 * then fills the activity's injected members.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LinkDetailModule;
import com.meltetec.instabio.mvp.contract.LinkDetailContract;
import com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinkDetailModule.class)
public interface LinkDetailComponent {
    void inject(LinkDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LinkDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build() checks that both view and appComponent were set, throwing
         * IllegalStateException otherwise.
         */
        LinkDetailComponent build();
    }
}
