/*
 * Dagger component for LoginActivity from LoginModule and AppComponent; lacking a custom Builder,
 * it uses Dagger's generated one, which takes the AppComponent and module instances through
 * setters.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LoginModule;
import com.meltetec.instabio.mvp.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
