/*
 * Declares the activity-scoped Dagger graph that injects VideoEditActivity from VideoEditModule
 * and AppComponent bindings.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.VideoEditModule;
import com.meltetec.instabio.mvp.contract.VideoEditContract;
import com.meltetec.instabio.mvp.ui.activity.VideoEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoEditModule.class, dependencies = AppComponent.class)
public interface VideoEditComponent {
    void inject(VideoEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the VideoEditContract.View binding. build throws if it or
         * appComponent was never set.
         */
        @BindsInstance
        Builder view(VideoEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoEditComponent build();
    }
}
