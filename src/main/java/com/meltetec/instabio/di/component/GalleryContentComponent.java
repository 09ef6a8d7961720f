/*
 * Declares one activity-scoped graph that injects both GalleryContentActivity and
 * GalleryContentFragment from AppComponent services and GalleryContentModule bindings.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.GalleryContentModule;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;
import com.meltetec.instabio.mvp.ui.activity.GalleryContentActivity;
import com.meltetec.instabio.mvp.ui.fragment.GalleryContentFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GalleryContentModule.class)
public interface GalleryContentComponent {
    /**
     * Both targets are injected from the same bindings and the same view binding, so scoped
     * objects are shared between them when one component instance injects both; the fragment is
     * held in activity scope here.
     */
    void inject(GalleryContentActivity activity);
    void inject(GalleryContentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GalleryContentContract.View view);

        Builder appComponent(AppComponent appComponent);

        GalleryContentComponent build();
    }
}
