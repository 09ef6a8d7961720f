/*
 * Builds the injector for the button-history screen. The caller supplies the screen's view
 * instance and the AppComponent, then build() and inject fill the activity's fields, with objects
 * scoped to that activity.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ButtonCmptHistoryModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptHistoryContract;
import com.meltetec.instabio.mvp.ui.activity.ButtonCmptHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ButtonCmptHistoryModule.class, dependencies = AppComponent.class)
public interface ButtonCmptHistoryComponent {
    void inject(ButtonCmptHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view available for injection wherever ButtonCmptHistoryContract.View is
         * requested.
         */
        @BindsInstance
        Builder view(ButtonCmptHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ButtonCmptHistoryComponent build();
    }
}
