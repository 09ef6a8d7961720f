/*
 * Dagger component that fills an AddEditFaviconActivity's injected fields. It combines
 * AddEditFaviconModule with the app-wide AppComponent, and bindings marked ActivityScope are
 * shared within one component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.AddEditFaviconModule;
import com.meltetec.instabio.mvp.contract.AddEditFaviconContract;
import com.meltetec.instabio.mvp.ui.activity.AddEditFaviconActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddEditFaviconModule.class)
public interface AddEditFaviconComponent {
    void inject(AddEditFaviconActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passes the screen's view into the graph so that providers in AddEditFaviconModule can
         * depend on it. build needs this and appComponent, or it throws.
         */
        @BindsInstance
        Builder view(AddEditFaviconContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddEditFaviconComponent build();
    }
}
