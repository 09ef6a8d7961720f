/*
 * Declares the activity-scoped Dagger graph that fills TextComponentEditActivity's injected
 * members from TextComponentEditModule and the AppComponent bindings.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.TextComponentEditModule;
import com.meltetec.instabio.mvp.contract.TextComponentEditContract;
import com.meltetec.instabio.mvp.ui.activity.TextComponentEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TextComponentEditModule.class, dependencies = AppComponent.class)
public interface TextComponentEditComponent {
    void inject(TextComponentEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance makes TextComponentEditContract.View injectable elsewhere in
         * the graph. build fails if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(TextComponentEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        TextComponentEditComponent build();
    }
}
