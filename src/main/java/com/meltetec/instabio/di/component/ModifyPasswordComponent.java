/*
 * Dagger component that injects ModifyPasswordActivity from ModifyPasswordModule and AppComponent,
 * using Dagger's generated builder since no custom Builder is declared.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ModifyPasswordModule;
import com.meltetec.instabio.mvp.ui.activity.ModifyPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyPasswordModule.class)
public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity activity);
}
