/*
 * Declares the activity-scoped graph for DomainCustomActivity, combining AppComponent services
 * with DomainCustomModule bindings; scoped bindings are shared for the life of the component
 * instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.DomainCustomModule;
import com.meltetec.instabio.mvp.contract.DomainCustomContract;
import com.meltetec.instabio.mvp.ui.activity.DomainCustomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DomainCustomModule.class)
public interface DomainCustomComponent {
    void inject(DomainCustomActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View handed to the builder becomes a binding itself, so the module needs no
         * constructor argument for it; build() fails if it is missing.
         */
        @BindsInstance
        Builder view(DomainCustomContract.View view);

        Builder appComponent(AppComponent appComponent);

        DomainCustomComponent build();
    }
}
