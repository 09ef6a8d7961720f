/*
 * Activity-scoped Dagger component for LiteSiteLogoEditActivity that draws on
 * LiteSiteLogoEditModule and the AppComponent dependency.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LiteSiteLogoEditModule;
import com.meltetec.instabio.mvp.contract.LiteSiteLogoEditContract;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteLogoEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiteSiteLogoEditModule.class)
public interface LiteSiteLogoEditComponent {
    void inject(LiteSiteLogoEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes LiteSiteLogoEditContract.View available to module providers without a provider
         * method of its own; the argument must be non-null.
         */
        @BindsInstance
        Builder view(LiteSiteLogoEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiteSiteLogoEditComponent build();
    }
}
