/*
 * Builds the dependency graph that injects PageSortActivity by joining PageSortModule bindings,
 * the provision methods of AppComponent and the view instance passed to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.PageSortModule;
import com.meltetec.instabio.mvp.contract.PageSortContract;
import com.meltetec.instabio.mvp.ui.activity.PageSortActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PageSortModule.class)
public interface PageSortComponent {
    void inject(PageSortActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable in this graph. Both it and appComponent must be set
         * before build(), which throws IllegalStateException otherwise.
         */
        @BindsInstance
        Builder view(PageSortContract.View view);

        Builder appComponent(AppComponent appComponent);

        PageSortComponent build();
    }
}
