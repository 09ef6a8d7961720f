/*
 * Declares the activity-scoped Dagger graph that injects StoreInfoEditActivity from
 * StoreInfoEditModule and AppComponent bindings, using Dagger's default builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.StoreInfoEditModule;
import com.meltetec.instabio.mvp.ui.activity.StoreInfoEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StoreInfoEditModule.class, dependencies = AppComponent.class)
public interface StoreInfoEditComponent {
    void inject(StoreInfoEditActivity activity);
}
