/*
 * Dagger graph for SlideshowEditActivity built from SlideshowEditModule, AppComponent and the
 * SlideshowEditContract.View handed to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SlideshowEditModule;
import com.meltetec.instabio.mvp.contract.SlideshowEditContract;
import com.meltetec.instabio.mvp.ui.activity.SlideshowEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SlideshowEditModule.class)
public interface SlideshowEditComponent {
    void inject(SlideshowEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is required and must be non-null. build() throws IllegalStateException if this
         * or appComponent was not called first.
         */
        @BindsInstance
        Builder view(SlideshowEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        SlideshowEditComponent build();
    }
}
