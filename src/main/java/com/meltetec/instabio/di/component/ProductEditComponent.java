/*
 * Dagger graph that injects ProductEditActivity, resolving dependencies from ProductEditModule,
 * AppComponent and the view bound through the custom builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ProductEditModule;
import com.meltetec.instabio.mvp.contract.ProductEditContract;
import com.meltetec.instabio.mvp.ui.activity.ProductEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductEditModule.class)
public interface ProductEditComponent {
    void inject(ProductEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view argument must not be null. build() throws IllegalStateException if view or
         * appComponent was not set first.
         */
        @BindsInstance
        Builder view(ProductEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductEditComponent build();
    }
}
