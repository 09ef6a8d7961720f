/*
 * Dagger component that injects CommonThemeListFragment under FragmentScope, pulling shared
 * objects from AppComponent and screen bindings from CommonThemeListModule.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.CommonThemeListModule;
import com.meltetec.instabio.mvp.contract.CommonThemeListContract;
import com.meltetec.instabio.mvp.ui.fragment.CommonThemeListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonThemeListModule.class)
public interface CommonThemeListComponent {
    void inject(CommonThemeListFragment fragment);

    /**
     * Both view and appComponent must be set before build(). The view is bound as an instance
     * rather than provided by a module.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommonThemeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonThemeListComponent build();
    }
}
