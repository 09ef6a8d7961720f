/*
 * Dagger graph for LiteSiteHomePageActivity, built from LiteSiteHomePageModule and AppComponent;
 * the view and the AppComponent must both be set before build().
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LiteSiteHomePageModule;
import com.meltetec.instabio.mvp.contract.LiteSiteHomePageContract;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteHomePageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiteSiteHomePageModule.class)
public interface LiteSiteHomePageComponent {
    void inject(LiteSiteHomePageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiteSiteHomePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiteSiteHomePageComponent build();
    }
}
