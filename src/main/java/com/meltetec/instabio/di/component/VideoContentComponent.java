/*
 * Declares the activity-scoped Dagger graph for VideoContentActivity, joining VideoContentModule
 * with the bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.VideoContentModule;
import com.meltetec.instabio.mvp.contract.VideoContentContract;
import com.meltetec.instabio.mvp.ui.activity.VideoContentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoContentModule.class, dependencies = AppComponent.class)
public interface VideoContentComponent {
    void inject(VideoContentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view supplied here is bound into the graph as is. Both it and appComponent must be
         * set before build.
         */
        @BindsInstance
        Builder view(VideoContentContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoContentComponent build();
    }
}
