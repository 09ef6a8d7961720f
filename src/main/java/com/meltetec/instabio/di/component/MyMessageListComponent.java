/*
 * Activity-scoped Dagger component for MyMessageListActivity that combines MyMessageListModule
 * with AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.MyMessageListModule;
import com.meltetec.instabio.mvp.contract.MyMessageListContract;
import com.meltetec.instabio.mvp.ui.activity.MyMessageListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyMessageListModule.class)
public interface MyMessageListComponent {
    void inject(MyMessageListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyMessageListContract.View view);

        /**
         * Only provision methods declared on AppComponent are reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either setter was skipped.
         */
        MyMessageListComponent build();
    }
}
