/*
 * Declares the activity-scoped Dagger graph for ProfileComponentEditActivity, drawing on
 * ProfileComponentEditModule and on the bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ProfileComponentEditModule;
import com.meltetec.instabio.mvp.contract.ProfileComponentEditContract;
import com.meltetec.instabio.mvp.ui.activity.ProfileComponentEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProfileComponentEditModule.class, dependencies = AppComponent.class)
public interface ProfileComponentEditComponent {
    void inject(ProfileComponentEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module methods take ProfileComponentEditContract.View as
         * a parameter. Calling build without view or appComponent set makes Dagger throw.
         */
        @BindsInstance
        Builder view(ProfileComponentEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProfileComponentEditComponent build();
    }
}
