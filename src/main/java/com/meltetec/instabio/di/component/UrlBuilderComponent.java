/*
 * Dagger component, scoped to one activity, that injects UrlBuilderActivity using UrlBuilderModule
 * bindings plus what AppComponent exposes; its builder needs both the view instance and the app
 * component before build().
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.UrlBuilderModule;
import com.meltetec.instabio.mvp.contract.UrlBuilderContract;
import com.meltetec.instabio.mvp.ui.activity.UrlBuilderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UrlBuilderModule.class, dependencies = AppComponent.class)
public interface UrlBuilderComponent {
    void inject(UrlBuilderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UrlBuilderContract.View view);

        Builder appComponent(AppComponent appComponent);

        UrlBuilderComponent build();
    }
}
