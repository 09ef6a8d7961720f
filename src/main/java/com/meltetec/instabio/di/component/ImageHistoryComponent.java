/*
 * Dagger graph for ImageHistoryActivity: ImageHistoryModule bindings plus those exposed by
 * AppComponent, assembled via the Builder and applied with inject.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ImageHistoryModule;
import com.meltetec.instabio.mvp.contract.ImageHistoryContract;
import com.meltetec.instabio.mvp.ui.activity.ImageHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ImageHistoryModule.class)
public interface ImageHistoryComponent {
    void inject(ImageHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImageHistoryContract.View view);

        /**
         * Supplies the component dependency; only bindings AppComponent declares as provision
         * methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        ImageHistoryComponent build();
    }
}
