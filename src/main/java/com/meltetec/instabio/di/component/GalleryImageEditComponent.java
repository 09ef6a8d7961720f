/*
 * Declares the activity-scoped graph for GalleryImageEditActivity, combining AppComponent services
 * with GalleryImageEditModule bindings; scoped bindings live as long as the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.GalleryImageEditModule;
import com.meltetec.instabio.mvp.contract.GalleryImageEditContract;
import com.meltetec.instabio.mvp.ui.activity.GalleryImageEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GalleryImageEditModule.class)
public interface GalleryImageEditComponent {
    void inject(GalleryImageEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The GalleryImageEditContract.View passed here becomes a binding itself, so no module
         * constructor has to carry it; build() fails if it is missing.
         */
        @BindsInstance
        Builder view(GalleryImageEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        GalleryImageEditComponent build();
    }
}
