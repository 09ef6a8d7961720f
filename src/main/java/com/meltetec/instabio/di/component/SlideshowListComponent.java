/*
 * Injects SlideshowListActivity from SlideshowListModule bindings, the objects AppComponent
 * exposes and a view bound at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SlideshowListModule;
import com.meltetec.instabio.mvp.contract.SlideshowListContract;
import com.meltetec.instabio.mvp.ui.activity.SlideshowListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SlideshowListModule.class)
public interface SlideshowListComponent {
    void inject(SlideshowListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here makes it injectable anywhere in this graph. Both setters must come
         * before build().
         */
        @BindsInstance
        Builder view(SlideshowListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SlideshowListComponent build();
    }
}
