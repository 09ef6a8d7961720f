/*
 * Activity-scoped Dagger graph for ImageComponentEditActivity, drawing on ImageComponentEditModule
 * and the app-wide AppComponent, with the screen's view supplied at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ImageComponentEditModule;
import com.meltetec.instabio.mvp.contract.ImageComponentEditContract;
import com.meltetec.instabio.mvp.ui.activity.ImageComponentEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ImageComponentEditModule.class)
public interface ImageComponentEditComponent {
    void inject(ImageComponentEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed ImageComponentEditContract.View into the graph as an injectable
         * instance; null is refused.
         */
        @BindsInstance
        Builder view(ImageComponentEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImageComponentEditComponent build();
    }
}
