/*
 * Dagger graph used by both ProductContentActivity and ProductContentFragment, built from
 * ProductContentModule, AppComponent and a view given to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ProductContentModule;
import com.meltetec.instabio.mvp.contract.ProductContentContract;
import com.meltetec.instabio.mvp.ui.activity.ProductContentActivity;
import com.meltetec.instabio.mvp.ui.fragment.ProductContentFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductContentModule.class)
public interface ProductContentComponent {
    void inject(ProductContentActivity activity);
    void inject(ProductContentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any request for ProductContentContract.View in this graph gets this instance, whichever
         * target is injected. view and appComponent are required before build().
         */
        @BindsInstance
        Builder view(ProductContentContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductContentComponent build();
    }
}
