/*
 * Dagger component for PagePreviewActivity combining PagePreviewModule with AppComponent's
 * provisions and the view supplied through the Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.PagePreviewModule;
import com.meltetec.instabio.mvp.contract.PagePreviewContract;
import com.meltetec.instabio.mvp.ui.activity.PagePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PagePreviewModule.class)
public interface PagePreviewComponent {
    void inject(PagePreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as PagePreviewContract.View; Dagger's setter rejects null.
         */
        @BindsInstance
        Builder view(PagePreviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns the component only once view and appComponent are both set.
         */
        PagePreviewComponent build();
    }
}
