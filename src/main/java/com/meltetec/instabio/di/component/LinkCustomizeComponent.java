/*
 * Dagger component for LinkCustomizeActivity that merges LinkCustomizeModule with AppComponent's
 * exposed bindings and injects the activity once built.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LinkCustomizeModule;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinkCustomizeModule.class)
public interface LinkCustomizeComponent {
    void inject(LinkCustomizeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given LinkCustomizeContract.View so module providers can depend on it; null is
         * rejected.
         */
        @BindsInstance
        Builder view(LinkCustomizeContract.View view);

        Builder appComponent(AppComponent appComponent);

        LinkCustomizeComponent build();
    }
}
