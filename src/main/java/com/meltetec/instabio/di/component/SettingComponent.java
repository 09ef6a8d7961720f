/*
 * Declares the fragment-scoped Dagger graph that injects SettingFragment from SettingModule plus
 * AppComponent bindings. It uses Dagger's default builder, since no custom one is declared.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.SettingModule;
import com.meltetec.instabio.mvp.ui.fragment.SettingFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingFragment fragment);
}
