/*
 * Declares the activity-scoped graph for FormHistoryActivity, combining AppComponent services with
 * FormHistoryModule bindings; scoped objects are reused for the life of the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.FormHistoryModule;
import com.meltetec.instabio.mvp.contract.FormHistoryContract;
import com.meltetec.instabio.mvp.ui.activity.FormHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormHistoryModule.class)
public interface FormHistoryComponent {
    void inject(FormHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The FormHistoryContract.View passed here is bound into the graph so bindings can depend
         * on it; build() rejects a builder missing it.
         */
        @BindsInstance
        Builder view(FormHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormHistoryComponent build();
    }
}
