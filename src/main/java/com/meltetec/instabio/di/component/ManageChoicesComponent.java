/*
 * Activity-scoped Dagger graph for ManageChoicesActivity, combining ManageChoicesModule with the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ManageChoicesModule;
import com.meltetec.instabio.mvp.contract.ManageChoicesContract;
import com.meltetec.instabio.mvp.ui.activity.ManageChoicesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManageChoicesModule.class)
public interface ManageChoicesComponent {
    void inject(ManageChoicesActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ManageChoicesContract.View view);

        Builder appComponent(AppComponent appComponent);

        ManageChoicesComponent build();
    }
}
