/*
 * Declares the activity-scoped graph for ForgetPwdActivity; with no custom builder, construction
 * uses the default one, with setters for ForgetPwdModule and AppComponent.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ForgetPwdModule;
import com.meltetec.instabio.mvp.ui.activity.ForgetPwdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPwdModule.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}
