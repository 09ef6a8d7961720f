/*
 * Declares one activity-scoped graph that can inject both DomainActivity and DomainListActivity,
 * using AppComponent services and DomainModule bindings.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.DomainModule;
import com.meltetec.instabio.mvp.contract.DomainContract;
import com.meltetec.instabio.mvp.ui.activity.DomainActivity;
import com.meltetec.instabio.mvp.ui.activity.DomainListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DomainModule.class)
public interface DomainComponent {
    /**
     * Both inject methods draw from the same bindings, so each activity gets objects wired to the
     * single DomainContract.View given to the builder that built this component.
     */
    void inject(DomainActivity activity);
    void inject(DomainListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DomainContract.View view);

        Builder appComponent(AppComponent appComponent);

        DomainComponent build();
    }
}
