/*
 * Dagger component that injects PurchaseActivity from PurchaseModule and AppComponent, using
 * Dagger's default generated builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.PurchaseModule;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseModule.class)
public interface PurchaseComponent {
    /**
     * Any type the activity injects must be provided by the module or exposed by AppComponent, or
     * compilation fails.
     */
    void inject(PurchaseActivity activity);
}
