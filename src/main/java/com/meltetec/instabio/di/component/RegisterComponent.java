/*
 * Dagger component that injects RegisterActivity using RegisterModule and the objects AppComponent
 * exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.RegisterModule;
import com.meltetec.instabio.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    /**
     * With no custom builder, the generated one still requires the AppComponent before build().
     */
    void inject(RegisterActivity activity);
}
