/*
 * Dagger graph for ManageLabelActivity built from ManageLabelModule and AppComponent, with
 * ManageLabelContract.View supplied at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ManageLabelModule;
import com.meltetec.instabio.mvp.contract.ManageLabelContract;
import com.meltetec.instabio.mvp.ui.activity.ManageLabelActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any ManageLabelModule binding carrying this scope lives for exactly one built
 * ManageLabelComponent.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManageLabelModule.class)
public interface ManageLabelComponent {
    void inject(ManageLabelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ManageLabelContract.View view);

        Builder appComponent(AppComponent appComponent);

        ManageLabelComponent build();
    }
}
