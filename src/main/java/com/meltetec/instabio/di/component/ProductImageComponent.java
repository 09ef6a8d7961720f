/*
 * Injects ProductImageActivity from a graph of ProductImageModule bindings, AppComponent provision
 * methods and the caller's view.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ProductImageModule;
import com.meltetec.instabio.mvp.contract.ProductImageContract;
import com.meltetec.instabio.mvp.ui.activity.ProductImageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductImageModule.class)
public interface ProductImageComponent {
    void inject(ProductImageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Once bound, the view can be injected anywhere in this graph. The setters may be called
         * in any order, but both must come before build().
         */
        @BindsInstance
        Builder view(ProductImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductImageComponent build();
    }
}
