/*
 * Dagger graph for MyFormListActivity built from MyFormListModule and the AppComponent dependency,
 * with the view bound through the custom Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.MyFormListModule;
import com.meltetec.instabio.mvp.contract.MyFormListContract;
import com.meltetec.instabio.mvp.ui.activity.MyFormListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyFormListModule.class)
public interface MyFormListComponent {
    void inject(MyFormListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A non-null view is required; it becomes injectable as MyFormListContract.View.
         */
        @BindsInstance
        Builder view(MyFormListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFormListComponent build();
    }
}
