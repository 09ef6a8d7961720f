/*
 * Dagger component that injects ButtonCmptCustomActivity under ActivityScope, resolving its
 * dependencies from ButtonCmptCustomModule, from the objects AppComponent exposes and from a view
 * handed to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ButtonCmptCustomModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptCustomContract;
import com.meltetec.instabio.mvp.ui.activity.ButtonCmptCustomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ButtonCmptCustomModule.class)
public interface ButtonCmptCustomComponent {
    void inject(ButtonCmptCustomActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ButtonCmptCustomContract.View view);

        /**
         * AppComponent is a component dependency, so this graph can see only the objects it
         * exposes through its own methods.
         */
        Builder appComponent(AppComponent appComponent);

        ButtonCmptCustomComponent build();
    }
}
