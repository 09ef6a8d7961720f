/*
 * Dagger component that injects an AppliedLinksActivity. It uses AppliedLinksModule plus
 * AppComponent as a dependency, and any ActivityScope binding is created once per component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.AppliedLinksModule;
import com.meltetec.instabio.mvp.contract.AppliedLinksContract;
import com.meltetec.instabio.mvp.ui.activity.AppliedLinksActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppliedLinksModule.class)
public interface AppliedLinksComponent {
    void inject(AppliedLinksActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the activity's view as AppliedLinksContract.View. build throws unless both this
         * and appComponent were set first.
         */
        @BindsInstance
        Builder view(AppliedLinksContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppliedLinksComponent build();
    }
}
